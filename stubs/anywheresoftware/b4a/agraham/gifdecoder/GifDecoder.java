/*
 * Replacement of Andrew Graham's B4A GifDecoder library (anywheresoftware.b4a.agraham.gifdecoder.GifDecoder),
 * written for this project from its callers: Load decodes every frame of a GIF file (LZW, interlacing,
 * transparency and the frame disposal methods) into full-size Bitmaps with their delays.
 */
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;
import anywheresoftware.b4a.objects.streams.File;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class GifDecoder {
    private final ArrayList<Bitmap> frames = new ArrayList<>();
    private final ArrayList<Integer> delays = new ArrayList<>();
    private byte[] data;
    private int pos;

    public void Load(String dir, String fileName) throws IOException {
        DisposeFrames();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; )
                b.write(buf, 0, n);
        }
        data = b.toByteArray();
        pos = 0;
        try {
            decode();
        } catch (ArrayIndexOutOfBoundsException e) {
            if (frames.isEmpty())
                throw new IOException("Not a readable GIF file: " + fileName);
        } finally {
            data = null;
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap Frame(int index) {
        return frames.get(index);
    }

    /** The display time of the frame in milliseconds (a frame without a delay shows for 100 ms). */
    public int Delay(int index) {
        return delays.get(index);
    }

    public void DisposeFrames() {
        for (Bitmap f : frames)
            f.recycle();
        frames.clear();
        delays.clear();
    }

    private int u8() {
        return data[pos++] & 0xff;
    }

    private int u16() {
        return u8() | u8() << 8;
    }

    private int[] colorTable(int size) {
        int[] t = new int[size];
        for (int i = 0; i < size; i++)
            t[i] = 0xff000000 | u8() << 16 | u8() << 8 | u8();
        return t;
    }

    private void skipBlocks() {
        for (int n; (n = u8()) != 0; )
            pos += n;
    }

    private void decode() throws IOException {
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F')
            throw new IOException("Not a GIF file");
        pos = 6;
        int width = u16(), height = u16(), packed = u8();
        pos += 2; // background color index, aspect ratio
        int[] global = (packed & 0x80) != 0 ? colorTable(2 << (packed & 7)) : null;
        int[] canvas = new int[width * height];
        int disposal = 0, delay = 0, transparent = -1;
        while (pos < data.length) {
            int block = u8();
            if (block == 0x3b)
                break;
            if (block == 0x21) {
                int label = u8();
                if (label == 0xf9) {
                    pos++; // block size
                    int p = u8();
                    disposal = (p >> 2) & 7;
                    delay = u16() * 10;
                    int t = u8();
                    transparent = (p & 1) != 0 ? t : -1;
                }
                skipBlocks();
            } else if (block == 0x2c) {
                int left = u16(), top = u16(), w = u16(), h = u16(), p = u8();
                int[] colors = (p & 0x80) != 0 ? colorTable(2 << (p & 7)) : global;
                byte[] pixels = lzw(w * h);
                int[] saved = disposal == 3 ? canvas.clone() : null;
                boolean interlaced = (p & 0x40) != 0;
                for (int row = 0; row < h; row++) {
                    int y = top + (interlaced ? interlacedRow(row, h) : row);
                    if (y >= height)
                        continue;
                    for (int x = 0; x < w && left + x < width; x++) {
                        int idx = pixels[row * w + x] & 0xff;
                        if (idx != transparent && colors != null && idx < colors.length)
                            canvas[y * width + left + x] = colors[idx];
                    }
                }
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                delays.add(delay == 0 ? 100 : delay);
                if (disposal == 2) {
                    for (int y = top; y < Math.min(top + h, height); y++)
                        for (int x = left; x < Math.min(left + w, width); x++)
                            canvas[y * width + x] = 0;
                } else if (saved != null)
                    canvas = saved;
                disposal = 0;
                delay = 0;
                transparent = -1;
            } else
                throw new IOException("Bad GIF block " + block);
        }
        if (frames.isEmpty())
            throw new IOException("GIF without frames");
    }

    /** The image row shown at position row of an interlaced image (passes every 8th from 0, from 4, every 4th, every 2nd). */
    private static int interlacedRow(int row, int h) {
        int[][] passes = {{0, 8}, {4, 8}, {2, 4}, {1, 2}};
        for (int[] ps : passes) {
            int n = (h - ps[0] + ps[1] - 1) / ps[1];
            if (row < n)
                return ps[0] + row * ps[1];
            row -= n;
        }
        return row;
    }

    /** Decodes the LZW-compressed pixel indices of one image (count pixels) from the following data sub-blocks. */
    private byte[] lzw(int count) {
        int minSize = u8();
        byte[] out = new byte[count];
        int[] prefix = new int[4096];
        byte[] suffix = new byte[4096];
        byte[] stack = new byte[4097];
        int clear = 1 << minSize, end = clear + 1;
        for (int c = 0; c < clear; c++)
            suffix[c] = (byte) c;
        int size = minSize + 1, avail = clear + 2, old = -1, first = 0;
        int bits = 0, datum = 0, blockLeft = 0, op = 0;
        while (op < count) {
            while (bits < size) {
                if (blockLeft == 0) {
                    blockLeft = u8();
                    if (blockLeft == 0)
                        return out; // data ended early: the rest stays index 0
                }
                datum |= u8() << bits;
                bits += 8;
                blockLeft--;
            }
            int code = datum & ((1 << size) - 1);
            datum >>>= size;
            bits -= size;
            if (code == clear) {
                size = minSize + 1;
                avail = clear + 2;
                old = -1;
                continue;
            }
            if (code == end)
                break;
            if (old == -1) {
                out[op++] = suffix[code];
                old = first = code;
                continue;
            }
            int in = code, sp = 0;
            if (code >= avail) {
                stack[sp++] = (byte) first;
                code = old;
            }
            while (code >= clear) {
                stack[sp++] = suffix[code];
                code = prefix[code];
            }
            first = suffix[code] & 0xff;
            stack[sp++] = (byte) first;
            if (avail < 4096) {
                prefix[avail] = old;
                suffix[avail] = (byte) first;
                avail++;
                if (avail == 1 << size && size < 12)
                    size++;
            }
            old = in;
            while (sp > 0 && op < count)
                out[op++] = stack[--sp];
        }
        // skip what is left of this image's data
        pos += blockLeft;
        skipBlocks();
        return out;
    }
}
