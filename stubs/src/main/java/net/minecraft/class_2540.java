// Stand-in for Minecraft 1.21.1's PacketByteBuf (class_2540): a growing byte buffer, only what the mod calls.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    /** writeString: its UTF-8 length, then its bytes; throws past maxLength characters. */
    public class_2540 method_10788(String string, int maxLength) {
        if (string.length() > maxLength) {
            throw new IllegalArgumentException("String of " + string.length() + " characters is over " + maxLength);
        }
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        written.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
        written.writeBytes(bytes);
        return this;
    }

    /** readString: throws past maxLength characters. */
    public String method_10800(int maxLength) {
        ByteBuffer buffer = ByteBuffer.wrap(written.toByteArray());
        int length = buffer.getInt(readerIndex);
        if (length > maxLength * 3) {
            throw new IllegalArgumentException("Encoded string of " + length + " bytes is over " + maxLength * 3);
        }
        String string = new String(buffer.array(), readerIndex + 4, length, StandardCharsets.UTF_8);
        readerIndex += 4 + length;
        if (string.length() > maxLength) {
            throw new IllegalArgumentException("String of " + string.length() + " characters is over " + maxLength);
        }
        return string;
    }
}
