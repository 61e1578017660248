/*
 * Static helpers write an object through a fastjson2 ObjectWriter as a JSON array with one
 * position per field, install filters on a writer and look up a field writer by a hash of its
 * name. The array writers need an ObjectWriter whose field writers are already set up and a
 * JSONWriter positioned where the array belongs. Other helpers build strings and write logs. An
 * instance serves three roles: a MediaCodecSelector that forwards decoder queries to
 * MediaCodecUtil, a ListenerSet.Event that calls onLoadEvent on each PlayerListener, and a click
 * listener that builds a word-page path from the tapped row's id.
 */
package android.support.v4.media;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import analytics.PlayerListener;

import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.filter.Filter;
import com.alibaba.fastjson2.filter.NameFilter;
import com.alibaba.fastjson2.filter.PropertyFilter;
import com.alibaba.fastjson2.filter.PropertyPreFilter;
import com.alibaba.fastjson2.filter.ValueFilter;
import com.alibaba.fastjson2.schema.JSONSchema;
import com.alibaba.fastjson2.writer.FieldWriter;
import com.alibaba.fastjson2.writer.ObjectWriter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.common.api.model.CustomContentViewWordListData;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import intrinsics.IntrinsicsKt;


public final class WriterHelpers implements MediaCodecSelector, ListenerSet.Event, BaseQuickAdapter.OnItemClickListener {
    public WriterHelpers() {
    }

    /**
     * Looks up the writer by the value from c_2.s first. The result is null when neither lookup
     * finds a writer.
     */
    public static FieldWriter findFieldWriter(ObjectWriter objectWriter, String str) {
        long hash = com.blankj.utilcode.util.c_2.s(str);
        FieldWriter fieldWriter = objectWriter.getFieldWriter(hash);
        if (fieldWriter == null) {
            // Retry with the alternative hash of the name, if it differs
            long altHash = com.blankj.utilcode.util.c_2.t(str);
            // The second lookup is skipped when both values are equal, since it would only repeat
            // the first.
            if (altHash != hash) {
                fieldWriter = objectWriter.getFieldWriter(altHash);
            }
        }
        return fieldWriter;
    }

    /**
     * True when either the writer has a filter or the IgnoreNonFieldGetter bit is present in its
     * features.
     */
    public static boolean shouldIgnoreNonFieldGetter(JSONWriter jSONWriter) {
        long mask = JSONWriter.Feature.IgnoreNonFieldGetter.mask;
        JSONWriter.Context context = jSONWriter.getContext();
        // hasFilter is checked first, so the feature mask is consulted only when the writer has no
        // filter.
        return jSONWriter.hasFilter() || (mask & context.getFeatures()) != 0;
    }

    /**
     * The checks are independent ifs, so a filter that implements several of these interfaces is
     * installed in every matching slot. A filter that matches none of them changes nothing.
     */
    public static void applyFilters(ObjectWriter objectWriter, Filter filter) {
        if (filter instanceof PropertyFilter) {
            objectWriter.setPropertyFilter((PropertyFilter) filter);
        }
        if (filter instanceof ValueFilter) {
            objectWriter.setValueFilter((ValueFilter) filter);
        }
        if (filter instanceof NameFilter) {
            objectWriter.setNameFilter((NameFilter) filter);
        }
        if (filter instanceof PropertyPreFilter) {
            objectWriter.setPropertyPreFilter((PropertyPreFilter) filter);
        }
    }

    public static void writeObject(ObjectWriter objectWriter, JSONWriter jSONWriter, Object object) {
        // Writes with no field name, no field type and zero features.
        objectWriter.write(jSONWriter, object, null, null, 0L);
    }

    /**
     * When jSONWriter.jsonb is set, the whole object goes through writeArrayMappingJSONB and nothing
     * below runs.
     */
    public static void writeFields(ObjectWriter objectWriter, JSONWriter jSONWriter, Object object, Object obj, Type type, long flags) {
        if (jSONWriter.jsonb) {
            objectWriter.writeArrayMappingJSONB(jSONWriter, object, obj, type, flags);
            return;
        }
        // Every field takes a position in the output, so a comma goes before each element except the
        // first.
        List list = objectWriter.getFieldWriters();
        jSONWriter.startArray();
        // The filter check is asked of the ObjectWriter for this JSONWriter. Without a filter,
        // each field writer writes its own value directly.
        if (!objectWriter.hasFilter(jSONWriter)) {
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    jSONWriter.writeComma();
                }
                ((FieldWriter) list.get(i)).writeValue(jSONWriter, object);
            }
        } else {
            // The filters are read once from the context before the loop, so every field sees the
            // same set.
            JSONWriter.Context context = jSONWriter.getContext();
            PropertyPreFilter propertyPreFilter = context.getPropertyPreFilter();
            ValueFilter valueFilter = context.getValueFilter();
            PropertyFilter propertyFilter = context.getPropertyFilter();
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (i2 != 0) {
                    jSONWriter.writeComma();
                }
                FieldWriter fieldWriter = (FieldWriter) list.get(i2);
                // A field rejected by the pre-filter or the property filter still gets writeNull() at its
                // position, the same output as a null value. The number of positions therefore
                // always equals the number of field writers.
                if (propertyPreFilter == null || propertyPreFilter.process(jSONWriter, object, fieldWriter.fieldName)) {
                    Object value = fieldWriter.getFieldValue(object);
                    if (propertyFilter == null || propertyFilter.apply(object, fieldWriter.fieldName, value)) {
                        if (valueFilter != null) {
                            // A value filter may replace the value. The writer is then chosen by
                            // the replacement's runtime class, so a replaced value of a different
                            // type is still written by a writer matching that type.
                            Object apply = valueFilter.apply(object, fieldWriter.fieldName, value);
                            if (apply == null) {
                                jSONWriter.writeNull();
                            } else {
                                fieldWriter.getObjectWriter(jSONWriter, apply.getClass()).write(jSONWriter, apply);
                            }
                        } else if (value == null) {
                            jSONWriter.writeNull();
                        } else {
                            fieldWriter.getObjectWriter(jSONWriter, value.getClass()).write(jSONWriter, value);
                        }
                    } else {
                        jSONWriter.writeNull();
                    }
                } else {
                    jSONWriter.writeNull();
                }
            }
        }
        jSONWriter.endArray();
    }

    public static void writeArrayMappingJsonb(ObjectWriter objectWriter, JSONWriter jsonWriter, Object object) {
        objectWriter.writeArrayMappingJSONB(jsonWriter, object, null, null, 0L);
    }

    /**
     * startArray receives the field count before any value. Unlike writeFields, no separator is written
     * between values.
     */
    public static void writeFieldValues(ObjectWriter objectWriter, JSONWriter jSONWriter, Object object) {
        List list = objectWriter.getFieldWriters();
        int size = list.size();
        jSONWriter.startArray(size);
        // Values follow one another with no comma, and no endArray follows the loop.
        for (int i = 0; i < size; i++) {
            ((FieldWriter) list.get(i)).writeValue(jSONWriter, object);
        }
    }

    /**
     * Throws for every caller and never returns normally.
     */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void writeFiltered(ObjectWriter objectWriter, JSONWriter jSONWriter, Object object) {
        objectWriter.writeWithFilter(jSONWriter, object, null, null, 0L);
    }

    /**
     * Appends the decimal form to the caller's builder and returns its full content. describeByte
     * relies on this: a builder holding "NULL " with -81 gives "NULL -81".
     */
    public static String appendInt(int value, StringBuilder sb) {
        sb.append(Integer.toString(value));
        return sb.toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // The label starts with a space and is built by concatenation, so a missing adapter or
        // layout manager appears as "null".
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatMixed(String str, int value, String str2, int i2) {
        return str + value + str2 + i2;
    }

    public static String concatLong(String str, long value) {
        return str + value;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String formatAndLog(Object[] objArr, int count, String str, String str2) {
        // Only the first count arguments are passed. A count above the array length pads with
        // nulls, and a negative count throws NegativeArraySizeException. The formatted text and
        // str2 go to checkNotNullValue before the text is returned.
        String format = String.format(str, Arrays.copyOf(objArr, count));
        IntrinsicsKt.checkNotNullValue(format, str2);
        return format;
    }

    public static void logConcat(String str, int value, String str2) {
        // str2 is the log tag; the message is str followed by value in decimal.
        Log.d(str2, str + value);
    }

    public static void reportError(Throwable th, StringBuilder sb, com.igexin.c.a.c.a.c_2 reporter) {
        // The throwable's toString is added after whatever the builder already holds, and the
        // combined text goes to the reporter.
        sb.append(th.toString());
        reporter.a(sb.toString());
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The view is only checked for non-null; the row is fetched from the adapter by position.
        IntrinsicsKt.checkNotNullParameter(view, "<anonymous parameter 1>");
        CustomContentViewWordListData.Row item = (CustomContentViewWordListData.Row) baseQuickAdapter.getItem(position);
        // A missing row and a null id both give an empty id, so the path then ends with "id=" and
        // nothing after it.
        String id = item == null ? null : item.getId();
        com.bumptech.glide.manager.g_2.e("/pages/word/index?id=" + (id == null ? "" : id));
    }

    /**
     * Casts the event target to PlayerListener, so a listener of any other type raises
     * ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).onLoadEvent();
    }

    /**
     * The arguments are accepted but not stored.
     */
    public WriterHelpers(PlayerListener.EventContext eventContext, LoadEventInfo loadInfo, MediaLoadData mediaData) {
    }

    /**
     * Returns the schema already stored under the key, or null when this schema was stored.
     * ConcurrentHashMap rejects a null key or schema with NullPointerException.
     */
    public static Object putSchemaIfAbsent(ConcurrentHashMap map, String key, JSONSchema schema) {
        return map.putIfAbsent(key, schema);
    }

    /**
     * Returns only for null; any non-null object raises ClassCastException, whatever its type.
     */
    public static void failCastIfNotNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Forwards all three arguments unchanged to MediaCodecUtil.getDecoderInfos, so its
     * DecoderQueryException reaches the caller.
     */
    @Override
    public List getDecoderInfos(String value, boolean firstFlag, boolean secondFlag) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(value, firstFlag, secondFlag);
    }
}
