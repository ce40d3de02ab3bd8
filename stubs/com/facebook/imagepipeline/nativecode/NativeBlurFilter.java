package com.facebook.imagepipeline.nativecode;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Stand-in for the image pipeline's native blur filter: blurs the (4 bytes a pixel) bitmap in
 * place, as the native code does, by a box blur of the given radius over rows, then columns,
 * iterations times. Each of the 4 channels is blurred alike, so their order in memory does not
 * matter.
 */
public final class NativeBlurFilter {
    private NativeBlurFilter() {
    }

    public static void iterativeBoxBlur(Bitmap bitmap, int iterations, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int stride = bitmap.getRowBytes();
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        byte[] pixels = buffer.array();
        byte[] tmp = new byte[pixels.length];
        for (int i = 0; i < iterations; i++) {
            blur(pixels, tmp, w, h, radius, 4, stride);
            blur(tmp, pixels, h, w, radius, stride, 4);
        }
        buffer.rewind();
        // The native filter writes the pixel memory whether or not the bitmap is mutable.
        bitmap.copyPixelsFromBuffer(buffer);
    }

    /** Averages each byte with its radius neighbours along lines of n pixels (edges clamped). */
    private static void blur(byte[] src, byte[] dst, int n, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            for (int x = 0; x < n; x++) {
                for (int c = 0; c < 4; c++) {
                    int sum = 0;
                    for (int k = -radius; k <= radius; k++) {
                        sum += src[line * lineStep + Math.max(0, Math.min(n - 1, x + k)) * step + c] & 0xff;
                    }
                    dst[line * lineStep + x * step + c] = (byte) (sum / (2 * radius + 1));
                }
            }
        }
    }
}
