package unnamed;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

/** AppUtils' icon builders (the code's Filled.Search, Filled.Subtitles and Filled.VolumeUp paths), moved out with their types joined to Compose's ImageVector. */
public final class FilledIcons {
    public static ImageVector searchIcon;
    public static ImageVector subtitlesIcon;
    public static ImageVector volumeUpIcon;

    public static final ImageVector createSearchIcon() {
        // Built on the first call and kept in the static field, so later calls return the same
        // instance. The path uses the 24 by 24 viewport.
        ImageVector icon = FilledIcons.searchIcon;
        if (icon != null) {
            return icon;
        }
        ImageVector.Builder builder = VectorIcons.builder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorIcons.DEFAULT_FILL_TYPE;
        SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
        PathBuilder path = new PathBuilder();
        path.moveTo(15.5F, 14.0F);
        path.horizontalLineToRelative(-0.79F);
        path.lineToRelative(-0.28F, -0.27F);
        path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
        path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
        path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.lineToRelative(0.27F, 0.28F);
        path.verticalLineToRelative(0.79F);
        path.lineToRelative(5.0F, 4.99F);
        path.lineTo(20.49F, 19.0F);
        path.lineToRelative(-4.99F, -5.0F);
        path.close();
        path.moveTo(9.5F, 14.0F);
        path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
        path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
        path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
        path.close();
        VectorIcons.addPath(builder, path.getNodes(), 0, fill);
        return FilledIcons.searchIcon = builder.build();
    }

    public static final ImageVector createSubtitlesIcon() {
        ImageVector icon = FilledIcons.subtitlesIcon;
        if (icon != null) {
            return icon;
        }
        ImageVector.Builder builder = VectorIcons.builder("Filled.Subtitles", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorIcons.DEFAULT_FILL_TYPE;
        SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
        PathBuilder path = new PathBuilder();
        path.moveTo(20.0F, 4.0F);
        path.lineTo(4.0F, 4.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.verticalLineToRelative(12.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(16.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.lineTo(22.0F, 6.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(4.0F, 12.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.lineTo(4.0F, 14.0F);
        path.verticalLineToRelative(-2.0F);
        path.close();
        path.moveTo(14.0F, 18.0F);
        path.lineTo(4.0F, 18.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(20.0F, 18.0F);
        path.horizontalLineToRelative(-4.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(4.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        path.moveTo(20.0F, 14.0F);
        path.lineTo(10.0F, 14.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(2.0F);
        path.close();
        VectorIcons.addPath(builder, path.getNodes(), 0, fill);
        return FilledIcons.subtitlesIcon = builder.build();
    }

    public static final ImageVector createVolumeUpIcon() {
        ImageVector icon = FilledIcons.volumeUpIcon;
        if (icon != null) {
            return icon;
        }
        ImageVector.Builder builder = VectorIcons.builder("Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorIcons.DEFAULT_FILL_TYPE;
        SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
        PathBuilder path = new PathBuilder();
        path.moveTo(3.0F, 9.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(4.0F);
        path.lineToRelative(5.0F, 5.0F);
        path.lineTo(12.0F, 4.0F);
        path.lineTo(7.0F, 9.0F);
        path.lineTo(3.0F, 9.0F);
        path.close();
        path.moveTo(16.5F, 12.0F);
        path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
        path.verticalLineToRelative(8.05F);
        path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
        path.close();
        path.moveTo(14.0F, 3.23F);
        path.verticalLineToRelative(2.06F);
        path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
        path.reflectiveCurveToRelative(-2.11F, 5.85F, -5.0F, 6.71F);
        path.verticalLineToRelative(2.06F);
        path.curveToRelative(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
        path.reflectiveCurveToRelative(-2.99F, -7.86F, -7.0F, -8.77F);
        path.close();
        VectorIcons.addPath(builder, path.getNodes(), 0, fill);
        return FilledIcons.volumeUpIcon = builder.build();
    }

}
