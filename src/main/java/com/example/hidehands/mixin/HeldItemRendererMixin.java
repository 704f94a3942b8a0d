/*
 * Cancels the held-item renderer's method_3228 at its start, before a hand is drawn, when the
 * mod's config says that hand should be hidden. The player's sprint state and whether the stack is
 * empty go to the main-hand check for field_5808 and to the off-hand check for any other hand.
 */
package com.example.hidehands.mixin;

import com.example.hidehands.HideHandsMod;
import net.minecraft.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {
    // Cancels drawing a hidden hand.
    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    void hideHand(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
            class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light,
            CallbackInfo ci) {
        boolean sprinting = player.method_5624(), hasItem = !item.method_7960();
        // The config is read anew on every call, so a change to the config object applies to the
        // next frame drawn.
        if (hand == class_1268.field_5808 ? HideHandsMod.getConfig().shouldHideMainHand(sprinting, hasItem)
                : HideHandsMod.getConfig().shouldHideOffHand(sprinting, hasItem)) ci.cancel();
    }
}
