/*
 * Six small composable contents that share one tint colour. Variant 0 draws a search icon, 1 and 2
 * a close icon, 3 a hint text, 4 a remove icon built from path data, and any other value an add
 * icon. Each branch first runs the skip test on the Integer flags, then draws with tintColor at
 * its own size.
 */
package app.ui3;

import app.dimens.DimenResolver;
import app.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import app.icons.SearchIcons;
import app.icons.SpareIconHolder9;
import app.layout.SizeModifiers;
import app.modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.CloseIconProvider;
import app.ui.TransferDetailComposables;
import app.ui.compose.CircleImage;
import app.ui.compose.TextKt;
import androidx.compose.ui.graphics.vector.PathNode.HorizontalTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import app.vector.PathNodes;
import androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class IconButtonContent implements Function2 {
    public final int variant;
    public final long tintColor;

    public IconButtonContent(long j4, int i) {
        this.variant = i;
        this.tintColor = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The same skip test appears in all six branches. For example, flags 6 give 6 & 3
                // = 2 and skip when the composer allows it, while flags 3 give 3 and draw.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Search icon at size 18 with a null second argument.
                CircleImage.showImage(SearchIcons.getSearchIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 18), this.tintColor, composer, 432, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same close icon as variant 2, but at size 14 and with no text argument.
                CircleImage.showImage(CloseIconProvider.getCloseIcon(), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 14), this.tintColor, composer2, 432, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Differs from variant 1 only by size 18 and a fixed Chinese label as the second
                // argument.
                CircleImage.showImage(CloseIconProvider.getCloseIcon(), "关闭", SizeModifiers.size(ModifierCompanion.INSTANCE, 18), this.tintColor, composer3, 432, 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Draws a fixed hint string in the tint colour, at the size DimenResolver returns
                // for 15.
                TextKt.StyledText("添加备注（选填）", null, this.tintColor, DimenResolver.resolve(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24582, 0, 262122);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.Modifier modifierCompanion2 = ModifierCompanion.INSTANCE;
                long j4 = this.tintColor;
                // Build the "remove" icon once and cache it.
                ImageVector imageVector = SpareIconHolder9.cachedIcon;
                if (imageVector == null) {
                    // 24 by 24 size and viewport. The path fill is black here, and tintColor is
                    // handed to showImage separately.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = ImageVectorDefaults.defaultBlendMode;
                    SolidColor solidColor = uinames.Ui.solidColor(Color2.black);
                    ArrayList arrayList = new ArrayList(32);
                    // Path trace: start at (19,13), go left to x 5, up 2 to y 11, right 14 to x
                    // 19, then down 2 and close. The result is a 14 by 2 bar centred at (12,12).
                    arrayList.add(new MoveTo(19.0f, 13.0f));
                    arrayList.add(new HorizontalTo(5.0f));
                    arrayList.add(new RelativeVerticalTo(-2.0f));
                    arrayList.add(new RelativeHorizontalTo(14.0f));
                    arrayList.add(new RelativeVerticalTo(2.0f));
                    arrayList.add(PathNodes.close);
                    ImageVectorBuilder.addPathNodes(imageVectorBuilder, arrayList, 0, solidColor);
                    imageVector = imageVectorBuilder.build();
                    SpareIconHolder9.cachedIcon = imageVector;
                }
                // Remove icon at size 20 with its own fixed label.
                CircleImage.showImage(imageVector, "减少", SizeModifiers.size(modifierCompanion2, 20), j4, composer5, 3504, 0);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Add icon at size 20, in the same call shape as the remove branch.
                CircleImage.showImage(TransferDetailComposables.getAddIcon(), "添加", SizeModifiers.size(ModifierCompanion.INSTANCE, 20), this.tintColor, composer6, 3504, 0);
                return Unit.INSTANCE;
        }
    }
}
