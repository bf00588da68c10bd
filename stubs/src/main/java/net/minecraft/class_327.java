// Stand-in for Minecraft 1.21.1's TextRenderer (class_327): every character is 6 units wide; lines wrap on spaces.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    /** getWidth(String). */
    public int method_1727(String text) {
        return text.length() * 6;
    }

    /** getWidth. */
    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }

    /** wrapLines: as many words a line as fit the width; a longer word stands alone. */
    public List<class_5481> method_1728(class_5348 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        String line = null;
        for (String word : text.getString().split(" ")) {
            if (line == null) {
                line = word;
            } else if (method_1727(line + " " + word) <= width) {
                line += " " + word;
            } else {
                String done = line;
                lines.add(() -> done);
                line = word;
            }
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }
}
