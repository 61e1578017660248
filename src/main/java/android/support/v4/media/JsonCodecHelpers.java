/*
 * Static helpers build strings, fill maps and write debug logs, and two of them work with
 * fastjson2's JSONB byte format. encodeToBytes turns a string into JSONB bytes, and describeByte
 * gives a readable label for a single JSONB type byte, so a header byte from the first can be read
 * back with the second. The same class also serves as an ExoMediaDrm.Provider that falls back to a
 * dummy DRM when the framework one cannot be created. It is also a ListenerSet.Event that calls
 * onStateEvent on each PlayerListener it is invoked with. No instance state exists, and neither
 * constructor stores anything.
 */
package android.support.v4.media;

import android.media.UnsupportedSchemeException;

import android.renderscript.Allocation;
import android.renderscript.Element;

import analytics.PlayerListener;

import com.alibaba.fastjson2.JSONB;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.util.JDKUtils;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import java.util.HashMap;
import java.util.UUID;

public final class JsonCodecHelpers implements ListenerSet.Event, ExoMediaDrm.Provider {
    /**
     * The capacity only sizes the builder up front. The result is the three strings in order, and
     * a null string is appended as "null".
     */
    public static String concatWithCapacity(int capacity, String str, String str2, String str3) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the class name afterwards. The returned string
     * is the builder's entire content, including anything it already held.
     */
    public static String appendClassName(Class cls, StringBuilder sb) {
        sb.append(cls.getName());
        return sb.toString();
    }

    /**
     * Appends the Class object itself, whose toString adds a "class " or "interface " prefix
     * before the name. For example, a String argument yields "class java.lang.String" followed by
     * str.
     */
    public static String appendClassAndString(Object obj, StringBuilder sb, String str) {
        sb.append(obj.getClass());
        sb.append(str);
        return sb.toString();
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concat4(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    /**
     * The int is appended in decimal, then the char, so 12 and ':' add "12:". The builder is
     * changed in place and its full content is returned.
     */
    public static String appendIntAndChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * The builder's prior content plus both strings is given to the reader's info method, and that
     * method's result is returned.
     */
    public static String appendAndParse(StringBuilder sb, String str, String str2, JSONReader jSONReader) {
        sb.append(str);
        sb.append(str2);
        return jSONReader.info(sb.toString());
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWith3(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    /**
     * The first int goes with str, i2 with str2, i3 with str3 and i4 with str4. The puts run in
     * that order, so when two keys are equal the later value replaces the earlier one.
     */
    public static void putFourEntries(int value, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(value));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    /**
     * The third argument is the log tag; the first two joined form the message.
     */
    public static void logConcat(String str, String str2, String str3) {
        Log.d(str3, str + str2);
    }

    /**
     * The allocation's element is read through its Type and then compared with the given element.
     */
    public static boolean isCompatibleElement(Allocation allocation, Element element) {
        return allocation.getType().getElement().isCompatible(element);
    }

    /**
     * A null string becomes the single byte -81, which describeByte labels NULL.
     */
    public static byte[] encodeToBytes(String str) {
        if (str == null) {
            return new byte[]{-81};
        }
        // The short-string path is taken only when the JVM version equals 8; every other version
        // goes through the JSONB writer.
        boolean fastPath = JDKUtils.JVM_VERSION == 8;
        if (fastPath) {
            char[] charArray = str.toCharArray();
            int length = charArray.length;
            // Only strings of at most 47 chars are candidates; a longer string, or one with a
            // non-ASCII char, falls through to JSONB.toBytes.
            if (length <= 47) {
                boolean ascii = true;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    } else if (charArray[index] > 127) {
                        ascii = false;
                        break;
                    } else {
                        index++;
                    }
                }
                if (ascii) {
                    // Short ASCII strings: one header byte carrying the length, then the raw chars
                    byte[] bytes = new byte[charArray.length + 1];
                    // The header is length + 73, so lengths 0..47 map to 73..120, which lies
                    // inside the 73..121 range that describeByte calls STR_ASCII. For example,
                    // "abc" gives 76, 97, 98, 99.
                    bytes[0] = (byte) (charArray.length + 73);
                    int pos = 0;
                    while (pos < length) {
                        // Char i is stored at index i + 1, just after the header byte.
                        int next = pos + 1;
                        bytes[next] = (byte) charArray[pos];
                        pos = next;
                    }
                    return bytes;
                }
            }
        }
        return JSONB.toBytes(str);
    }

    /**
     * Returns the type label, a space and the signed decimal value, so -81 gives "NULL -81". A
     * byte in no known group, such as -120 or 126, yields only its decimal value.
     */
    public static String describeByte(byte value) {
        String description;
        // 72 and 127 are handled ahead of the switches. Together with the ranges further down, the
        // INT32 label covers every value from -16 to 72.
        if (value == 72) {
            return WriterHelpers.appendInt(value, newBuilder("INT32 "));
        }
        if (value == 127) {
            return WriterHelpers.appendInt(value, newBuilder("SYMBOL "));
        }
        switch (value) {
            case 122:
                return WriterHelpers.appendInt(value, newBuilder("STR_UTF8 "));
            case 123:
                return WriterHelpers.appendInt(value, newBuilder("STR_UTF16 "));
            case 124:
                return WriterHelpers.appendInt(value, newBuilder("STR_UTF16LE "));
            case 125:
                return WriterHelpers.appendInt(value, newBuilder("STR_UTF16BE "));
            default:
                switch (value) {
                    // Each nested switch's default falls into the next one. A value is therefore
                    // tried against these groups in turn until a case matches or the range checks
                    // at the end run.
                    case -111:
                        return WriterHelpers.appendInt(value, newBuilder("BINARY "));
                    case -110:
                        return WriterHelpers.appendInt(value, newBuilder("TYPED_ANY "));
                    case -109:
                        return WriterHelpers.appendInt(value, newBuilder("REFERENCE "));
                    default:
                        switch (value) {
                            case -91:
                                return WriterHelpers.appendInt(value, newBuilder("OBJECT_END "));
                            case -90:
                                return WriterHelpers.appendInt(value, newBuilder("OBJECT "));
                            case -89:
                                return WriterHelpers.appendInt(value, newBuilder("LOCAL_TIME "));
                            case -88:
                                return WriterHelpers.appendInt(value, newBuilder("LOCAL_DATETIME "));
                            case -87:
                                return WriterHelpers.appendInt(value, newBuilder("LOCAL_DATE "));
                            case -86:
                                return WriterHelpers.appendInt(value, newBuilder("TIMESTAMP_WITH_TIMEZONE "));
                            case -85:
                                return WriterHelpers.appendInt(value, newBuilder("TIMESTAMP_MILLIS "));
                            case -84:
                                return WriterHelpers.appendInt(value, newBuilder("TIMESTAMP_SECONDS "));
                            case -83:
                                return WriterHelpers.appendInt(value, newBuilder("TIMESTAMP_MINUTES "));
                            case -82:
                                return WriterHelpers.appendInt(value, newBuilder("TIMESTAMP "));
                            case -81:
                                return WriterHelpers.appendInt(value, newBuilder("NULL "));
                            case -80:
                                return WriterHelpers.appendInt(value, newBuilder("FALSE "));
                            case -79:
                                return WriterHelpers.appendInt(value, newBuilder("TRUE "));
                            case -78:
                            case -77:
                            case -76:
                            case -75:
                                return WriterHelpers.appendInt(value, newBuilder("DOUBLE "));
                            case -74:
                            case -73:
                                return WriterHelpers.appendInt(value, newBuilder("FLOAT "));
                            case -72:
                            case -71:
                                return WriterHelpers.appendInt(value, newBuilder("DECIMAL "));
                            case -70:
                            case -69:
                                return WriterHelpers.appendInt(value, newBuilder("BIGINT "));
                            case -68:
                                return WriterHelpers.appendInt(value, newBuilder("INT16 "));
                            case -67:
                                return WriterHelpers.appendInt(value, newBuilder("INT8 "));
                            case -66:
                            case -65:
                                return WriterHelpers.appendInt(value, newBuilder("INT64 "));
                            default:
                                switch (value) {
                                    // The seventeen values -108 through -92 all mean ARRAY.
                                    case -108:
                                    case -107:
                                    case -106:
                                    case -105:
                                    case -104:
                                    case -103:
                                    case -102:
                                    case -101:
                                    case -100:
                                    case -99:
                                    case -98:
                                    case -97:
                                    case -96:
                                    case -95:
                                    case -94:
                                    case -93:
                                    case -92:
                                        return WriterHelpers.appendInt(value, newBuilder("ARRAY "));
                                    default:
                                        if (value >= 73 && value <= 121) {
                                            description = WriterHelpers.appendInt(value, newBuilder("STR_ASCII "));
                                            break;
                                        } else if (value >= -16 && value <= 47) {
                                            description = WriterHelpers.appendInt(value, newBuilder("INT32 "));
                                            break;
                                        } else if (value < 48 || value > 63) {
                                            if (value >= 64 && value <= 71) {
                                                description = WriterHelpers.appendInt(value, newBuilder("INT32 "));
                                                break;
                                            } else if (value >= -40 && value <= -17) {
                                                // INT64 spans -66..-17 in total: -66 and -65 match
                                                // cases above, and the three ranges here cover
                                                // -64..-57, -56..-41 and -40..-17.
                                                description = WriterHelpers.appendInt(value, newBuilder("INT64 "));
                                                break;
                                            } else if (value >= -56 && value <= -41) {
                                                description = WriterHelpers.appendInt(value, newBuilder("INT64 "));
                                                break;
                                            } else if (value < -64 || value > -57) {
                                                // Values outside every group, such as -128..-112 and
                                                // 126, get no label.
                                                description = Integer.toString(value);
                                                break;
                                            } else {
                                                description = WriterHelpers.appendInt(value, newBuilder("INT64 "));
                                                break;
                                            }
                                        } else {
                                            return WriterHelpers.appendInt(value, newBuilder("INT32 "));
                                        }
                                }
                                return description;
                        }
                }
        }
    }

    /**
     * Only UnsupportedDrmException is caught; any other exception from newInstance reaches the
     * caller. On failure the caller gets a DummyExoMediaDrm, never null.
     */
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (UnsupportedDrmException e) {
        }
        // The framework DRM could not be created: log and fall back to another implementation
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }

    /**
     * Casts the event target to PlayerListener, so a listener of any other type raises
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onStateEvent();
    }

    public JsonCodecHelpers() {
    }

    /**
     * The arguments are accepted but not stored, so the instance behaves like one from the no-arg
     * constructor.
     */
    public JsonCodecHelpers(PlayerListener.EventContext eventContext, boolean flag, int value) {
    }
}
