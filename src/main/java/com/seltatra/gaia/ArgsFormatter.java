/*
 * Formats values for log lines. format dumps an array, formatIntentFlags names the FLAG_ACTIVITY_
 * bits of an int, and append and finish build a list of name=value pairs separated by ", " and
 * closed by ")".
 */
package com.seltatra.gaia;

import android.content.Intent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Builds the short "name=value" strings that the gaia classes log and report.
 */
public final class ArgsFormatter {
    private ArgsFormatter() {
    }

    public static String format(Object[] args) {
        // A null array prints as "null"; deepToString also expands nested arrays, e.g. {1, {2}}
        // gives "[1, [2]]".
        return args == null ? "null" : Arrays.deepToString(args);
    }

    /** Names the FLAG_ACTIVITY_* bits set in flags, joined by '|'. */
    public static String formatIntentFlags(int flags) {
        StringBuilder builder = new StringBuilder();
        int known = 0;
        for (Field field : Intent.class.getFields()) {
            // Only public static int constants whose names start with FLAG_ACTIVITY_ count.
            if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())
                    || !field.getName().startsWith("FLAG_ACTIVITY_")) {
                continue;
            }
            try {
                int bit = field.getInt(null);
                // bitCount == 1 skips multi-bit constants. The known check keeps a bit with two
                // names from being listed twice, so whichever alias reflection returns first wins.
                if (Integer.bitCount(bit) == 1 && (flags & bit) != 0 && (known & bit) == 0) {
                    known |= bit;
                    builder.append(builder.length() == 0 ? "" : "|").append(field.getName());
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        // Bits with no matching constant are shown in hex; for example, one named bit plus an
        // unnamed 0x4 gives "NAME|0x4".
        int rest = flags & ~known;
        if (rest != 0) {
            builder.append(builder.length() == 0 ? "" : "|").append("0x").append(Integer.toHexString(rest));
        }
        // Zero flags give "0".
        return builder.length() == 0 ? "0" : builder.toString();
    }

    public static void append(StringBuilder builder, String name, int value) {
        append(builder, name, String.valueOf(value));
    }

    public static void append(StringBuilder builder, String name, long value) {
        append(builder, name, String.valueOf(value));
    }

    public static void append(StringBuilder builder, String name, String value) {
        // A pair is preceded by ", " unless the builder is empty or ends with '('; e.g. "(" then
        // a=1 and b=2 gives "(a=1, b=2".
        char last = builder.length() == 0 ? '(' : builder.charAt(builder.length() - 1);
        builder.append(last == '(' ? "" : ", ")
                .append(name).append('=').append(value);
    }

    public static String finish(StringBuilder builder) {
        // Turns "(a=1, b=2" into "(a=1, b=2)"; the builder itself keeps the added ')'.
        return builder.append(')').toString();
    }
}
