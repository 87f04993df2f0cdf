/*
 * Composable content that draws a resource drawable in one of two forms picked by $r8$classId: 0
 * draws an Icon whose fourth argument is the elevations value of the current AccountTheme colour
 * theme, and any other value draws an Image sized 60. Both branches read the composer and the
 * changed mask from the two arguments and skip drawing when the composer declines.
 */
package app.search.suggest;

import material.IconKt;


import app.theme.style.AccountTheme;

import androidx.compose.runtime.Composer;


import layout.SizeKt;

import kotlin.Unit;

import cz.pridador.base.utils.resource.model.data.Drawable;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.Modifier;

public final class DrawableIconAction implements Function2 {
    public final int $r8$classId;
    public final Drawable $resources;

    public DrawableIconAction(Drawable.FromResources fromResources, int i2) {
        this.$r8$classId = i2;
        this.$resources = fromResources;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (classId) {
            case 0: {
                // Changed is false only when the two low bits equal 2; a mask of 6 gives false,
                // while 0 or 3 give true.
                boolean changed = (intValue & 3) != 2;
                int flags = intValue & 1;
                if (composer.shouldExecute(changed, flags)) {
                    IconKt.Icon(PainterResources_androidKt.painterResource(this.$resources.getResId(), composer, 0), null, null, composer.consume(AccountTheme.LocalColorTheme).getElevations().getValue(), composer, 56, 4);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd passes over this group's
                    // content instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean changed2 = (intValue & 3) != 2;
                int flags2 = intValue & 1;
                // The Image branch adds a 60 size modifier, which the Icon branch does not.
                if (composer.shouldExecute(changed2, flags2)) {
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(this.$resources.getResId(), composer, 0), null, SizeKt.size(Modifier.Companion, 60), null, null, 0.0f, null, composer, 440, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
