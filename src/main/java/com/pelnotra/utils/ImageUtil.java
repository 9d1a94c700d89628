package com.pelnotra.utils;

import android.graphics.Bitmap;

public class ImageUtil {

    private ImageUtil() {

    }

    /**
     * Resize a Bitmap by passing a max-size for the smaller side. The
     * aspect ratio is preserved.
     *
     * @return The resized bitmap
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {

        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        // Square images take the else branch and are measured by height.
        if (width < height) {
            // smaller side = width

            if (maxSize >= width) {
                // The same instance is returned, not a copy.
                return bitmap;
            }

            final float ratio = (float) height / (float) width;
            final int finalWidth = maxSize;
            final int finalHeight = Math.round(maxSize * ratio);

            // Filtering is off, so scaling uses no bilinear smoothing.
            return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false);

        } else {
            // smaller side = height

            if (maxSize >= height) {
                return bitmap;
            }

            final float ratio = (float) width / (float) height;
            final int finalHeight = maxSize;
            final int finalWidth = Math.round(maxSize * ratio);

            return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, false);
        }

    }


    /**
     * Calculate an inSampleSize for use in a
     * {@link android.graphics.BitmapFactory.Options} object when decoding bitmaps using
     * the decode* methods from {@link android.graphics.BitmapFactory}.
     * The required size is scaled by the ratio of the longer to the shorter side,
     * and the result is always a power of two.
     *
     * @return The value to be used for inSampleSize
     */
    public static int calculateInSampleSize(final int originalWidth, final int originalHeight, final int requiredSize) {
        // Integer division truncates the side ratio, so 1000x400 gives 2, not 2.5; a zero width or
        // height throws ArithmeticException.
        final int sideRatio = originalWidth < originalHeight ? originalHeight / originalWidth : originalWidth / originalHeight;
        final int maxSize = requiredSize * sideRatio;
        int inSampleSize = 1;

        if (originalHeight > maxSize || originalWidth > maxSize) {

            final int halfHeight = originalHeight / 2;
            final int halfWidth = originalWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // half height and half width larger than the scaled required size.
            while (((halfHeight / inSampleSize) > maxSize) && ((halfWidth / inSampleSize) > maxSize)) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
