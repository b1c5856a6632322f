package app.parse;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FitCropImageView extends ImageView {

    public FitCropImageView(Context context) {
        super(context);
        // MATRIX mode is required; in any other scale type the matrix set in setFrame is ignored.
        setScaleType(ScaleType.MATRIX);
    }

    public FitCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public FitCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // The parent sets the bounds first, so the sizes below are those of this layout pass.
        boolean changed = super.setFrame(l, t, r, b);
        // Without an image there is nothing to scale yet; setting one lays the view out again.
        if (getDrawable() == null) {
            return changed;
        }
        Matrix matrix = getImageMatrix();
        float scale;
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = getDrawable().getIntrinsicWidth();
        final int drawableHeight = getDrawable().getIntrinsicHeight();
        // Compares aspect ratios by cross-multiplying instead of dividing. A wider drawable scales
        // to fill the height; otherwise it scales to fill the width. For a 100x100 view and a
        // 200x100 drawable, 20000 > 10000, so scale = 1 and the extra 100px of width is cropped on
        // the right.
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        return changed;
    }
}
