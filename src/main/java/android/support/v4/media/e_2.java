/*
 * An item-click listener turns a tapped collection row into a page path, and static helpers join
 * strings, load string resources, start image loads and read or write JSON. The fastjson2 helpers
 * share one pattern: make a reader or writer, read or write one value, resolve pending references,
 * and reject trailing input unless IgnoreCheckClose is set. Each parse path closes its reader
 * exactly once. If the work throws, a failure in close is attached as a suppressed exception so
 * the first error still propagates. Null or empty input to the parse helpers gives null rather
 * than an exception.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONFactory;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.util.JDKUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.common.api.model.CustomContentViewNftCollectionListData;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public final class e_2 implements BaseQuickAdapter.OnItemClickListener {

    /**
     * holder and payloads must be non-null, but payloads is not passed on; binding goes to
     * adapter.onBind.
     */
    public static void a(BaseMultiItemAdapter.OnMultiItemAdapterListener adapter, RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        adapter.onBind(holder, position, item);
    }

    public static int d(String str, int base, int multiplier) {
        // The sum and product wrap on int overflow. For example "a".hashCode() is 97, so d("a", 3,
        // 2) gives (97 + 3) * 2 = 200.
        int hash = str.hashCode();
        int sum = hash + base;
        return sum * multiplier;
    }

    public static String f(int id, String info) {
        // The text is read through the application's resources, so no caller context is needed.
        // The info string is only the message used if the null check fails.
        Context ctx = Utils.getApp();
        Resources res = ctx.getResources();
        String result = res.getString(id);
        Intrinsics.checkNotNullExpressionValue(result, info);
        return result;
    }

    public static String g(Exception e, StringBuilder sb) {
        String msg = e.toString();
        sb.append(msg);
        return sb.toString();
    }

    public static String h(Object obj, StringBuilder sb) {
        Class<?> cls = obj.getClass();
        sb.append(cls);
        return sb.toString();
    }

    public static String i(String first, int mid, String last) {
        return first + mid + last;
    }

    public static String j(String prefix, String msg, JSONReader reader) {
        String combined = prefix + msg;
        // The joined text is handed to the reader, whose info() result is returned as a message
        // string.
        return reader.info(combined);
    }

    public static String k(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder l(String s1, int n1, String s2, int n2, String s3) {
        return new StringBuilder().append(s1).append(n1).append(s2).append(n2).append(s3);
    }

    public static RequestBuilder<Drawable> m(ImageView view, String expression, String source) {
        // The view must be non-null or the check throws with expression as its message. The
        // returned builder has not loaded anything yet, so the caller still has to finish the
        // request.
        Intrinsics.checkNotNullExpressionValue(view, expression);
        Context context = view.getContext();
        return Glide.with(context).load(source);
    }

    // Opens the collection page, or the box page for items of type 3
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        CustomContentViewNftCollectionListData.Row row = (CustomContentViewNftCollectionListData.Row) adapter.getItem(position);
        String productId = row != null ? row.getProductId() : null;
        // A missing row or null product id throws here, before any path is built.
        Intrinsics.checkNotNull(productId);
        CustomContentViewNftCollectionListData.Row row2 = (CustomContentViewNftCollectionListData.Row) adapter.getItem(position);
        boolean isIndexPage = true;
        // A missing row counts as type 1, so only a row whose type is exactly 3 picks the box
        // page.
        if ((row2 != null ? row2.getType() : 1) == 3) {
            isIndexPage = false;
        }

        String what = isIndexPage ? "/pages/nftCollection/index?id=" : "/pages/nftCollection/nftbox?id=";
        StringBuilder sb = new StringBuilder();
        sb.append(what);
        sb.append(productId);
        // For a type-3 row with product id 42 the path passed on is
        // /pages/nftCollection/nftbox?id=42.
        com.bumptech.glide.manager.g_2.e(sb.toString());
    }

    public static int b(int first, int second, int third) {
        // Bit 0x80 is always set in the result, so b(1, 2, 4) gives 0x87, which is 135.
        return first | second | third | 0 | 0x80;
    }

    public static float c(float value, float base, float factor, float offset) {
        // Float form of the shift-scale-offset formula, for example c(5f, 2f, 1.5f, 1f) gives 5.5.
        return (value - base) * factor + offset;
    }

    /**
     * Nothing is returned; the caller reads the result from its own builder.
     */
    public static void n(StringBuilder sb, String first, char sep, String second) {
        sb.append(first);
        sb.append(sep);
        sb.append(second);
    }

    public static JSONArray o(String json, JSONReader.Feature... features) {
        if (json != null && !json.isEmpty()) {
            JSONReader reader = JSONReader.of(json);

            JSONArray result;
            // The labelled block lets the success path and the nextIfNull() path each close the reader
            // once, after the try.
            parsed: {
                try {
                    // Features are applied to the reader's context before any token is read, so
                    // they govern the whole parse.
                    reader.getContext().config(features);
                    if (!reader.nextIfNull()) {
                        JSONArray arr = new JSONArray();
                        reader.read(arr);
                        // Pending references are resolved on the parsed array before it
                        // is returned.
                        reader.handleResolveTasks(arr);

                        // Text such as "[1] x" fails here because input remains after the array,
                        // unless the caller enabled IgnoreCheckClose.
                        if (!reader.isEnd() && (reader.getContext().getFeatures() & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                            throw new JSONException(reader.info("input not end"));
                        }

                        result = arr;
                        break parsed;
                    }
                } catch (Throwable e) {
                    try {
                        // Closing happens before rethrowing, and a failure in close is kept as a
                        // suppressed exception rather than replacing e.
                        reader.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }

                    throw e;
                }

                // Reached only when the input is the JSON null literal, which yields null instead
                // of an empty array.
                reader.close();
                return null;
            }

            reader.close();
            return result;
        } else {
            return null;
        }
    }

    public static JSONObject p(InputStream input, Charset charset) {
        // Unlike the string helpers, only a null stream returns null here; an empty stream reaches
        // the reader.
        if (input == null) {
            return null;
        } else {
            // No features are set on this reader, so the trailing-input check uses the reader's
            // default feature bits.
            JSONReader reader = JSONReader.of(input, charset);

            JSONObject result;
            parsed: {
                try {
                    // When nextIfNull() is true, the reader is closed and null is returned.
                    if (reader.nextIfNull()) {
                        break parsed;
                    }

                    JSONObject obj = new JSONObject();
                    // The 0L argument adds no per-call feature bits to the read.
                    reader.read(obj, 0L);
                    reader.handleResolveTasks(obj);

                    if (!reader.isEnd() && (reader.getContext().getFeatures() & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                        throw new JSONException(reader.info("input not end"));
                    }

                    result = obj;
                } catch (Throwable e) {
                    try {
                        reader.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }

                    throw e;
                }

                // Success path; the null-literal path skips to the close below instead.
                reader.close();
                return result;
            }

            reader.close();
            return null;
        }
    }

    public static JSONObject q(String json) {
        // Null or empty text returns null. A true nextIfNull() also returns null after the reader is
        // closed.
        if (json != null && !json.isEmpty()) {
            JSONReader reader = JSONReader.of(json);

            JSONObject obj;
            parsed: {
                try {
                    if (reader.nextIfNull()) {
                        break parsed;
                    }

                    // The object is filled in place and, after references resolve, returned as is.
                    obj = new JSONObject();
                    reader.read(obj, 0L);
                    reader.handleResolveTasks(obj);

                    if (!reader.isEnd() && (reader.getContext().getFeatures() & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                        throw new JSONException(reader.info("input not end"));
                    }
                } catch (Throwable e) {
                    try {
                        reader.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }

                    throw e;
                }

                reader.close();
                return obj;
            }

            reader.close();
            return null;
        } else {
            return null;
        }
    }

    public static Object r(String json, Class type) {
        if (json != null && !json.isEmpty()) {
            // No features are passed, so FieldBased and IgnoreCheckClose come only from the
            // reader's default context.
            JSONReader reader = JSONReader.of(json);

            Object result;
            try {
                JSONReader.Context ctx = reader.getContext();
                // The FieldBased bit from the reader's context is passed with type to getObjectReader to
                // pick the object reader.
                boolean fieldBased = (ctx.getFeatures() & JSONReader.Feature.FieldBased.mask) != 0L;
                // The object reader is called with null field type, null field name and no extra
                // features, so it reads a top-level value of type.
                Object obj = ctx.getProvider().getObjectReader(type, fieldBased).readObject(reader, null, null, 0L);
                // References are resolved on the returned object before the trailing-input check.
                reader.handleResolveTasks(obj);

                if (!reader.isEnd() && (reader.getContext().getFeatures() & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                    throw new JSONException(reader.info("input not end"));
                }

                result = obj;
            } catch (Throwable e) {
                try {
                    reader.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }

                throw e;
            }

            reader.close();
            return result;
        } else {
            return null;
        }
    }

    /**
     * A null obj gives the JSON literal null.
     */
    public static String s(Object obj) {
        // Uses the default writer context. JSONWriter.of picks the writer for the runtime
        // version and features, and PrettyFormat wraps it.
        JSONWriter.Context ctx = new JSONWriter.Context(JSONFactory.getDefaultObjectWriterProvider());
        boolean prettyFormat = (ctx.getFeatures() & JSONWriter.Feature.PrettyFormat.mask) != 0L;
        JSONWriter jw;
        if (JDKUtils.JVM_VERSION == 8) {
            jw = JSONWriter.of(ctx);
        } else if ((ctx.getFeatures() & JSONWriter.Feature.OptimizedForAscii.mask) != 0L) {
            jw = JSONWriter.of(ctx);
        } else {
            jw = JSONWriter.of(ctx);
        }

        String result;
        try {
            JSONWriter writer = jw;
            if (prettyFormat) {
                writer = jw;
            }

            try {
                // A null object is written through writeNull() instead of a class writer.
                if (obj == null) {
                    writer.writeNull();
                } else {
                    writer.setRootObject(obj);
                    Class type = obj.getClass();
                    // A JSONObject goes straight to writer.write; other types use the writer looked up
                    // for their class.
                    if (type == JSONObject.class) {
                        writer.write((JSONObject) obj);
                    } else {
                        JSONWriter.Context writerContext = writer.getContext();
                        writerContext.getProvider().getObjectWriter(type, type, (writerContext.getFeatures() & JSONWriter.Feature.FieldBased.mask) != 0L).write(writer, obj, null, null, 0L);
                    }
                }

                // The text is taken before close, and on success the writer is closed once below.
                result = writer.toString();
            } catch (Throwable e) {
                try {
                    // Closing on failure keeps the first exception; a failure in close is attached
                    // as suppressed.
                    writer.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }

                throw e;
            }

            writer.close();
        } catch (NullPointerException | NumberFormatException e) {
            throw new JSONException("JSON#toJSONString cannot serialize '" + obj + "'", e);
        }

        return result;
    }

    /**
     * Serializes obj with the given writer features on top of the default provider. Unlike s, a
     * JSONObject goes through the provider lookup like any other type, and no exception is wrapped
     * in JSONException.
     */
    public static String t(Object obj, JSONWriter.Feature... features) {
        JSONWriter.Context ctx = new JSONWriter.Context(JSONFactory.getDefaultObjectWriterProvider(), features);
        boolean prettyFormat = (ctx.getFeatures() & JSONWriter.Feature.PrettyFormat.mask) != 0L;
        JSONWriter jw;
        if (JDKUtils.JVM_VERSION == 8) {
            jw = JSONWriter.of(ctx);
        } else if ((ctx.getFeatures() & JSONWriter.Feature.OptimizedForAscii.mask) != 0L) {
            jw = JSONWriter.of(ctx);
        } else {
            jw = JSONWriter.of(ctx);
        }

        JSONWriter writer = jw;
        if (prettyFormat) {
            writer = jw;
        }

        String result;
        try {
            if (obj == null) {
                writer.writeNull();
            } else {
                writer.setRootObject(obj);
                Class type = obj.getClass();
                // Features come from the context built with the caller's list, so passing
                // FieldBased changes which object writer is chosen.
                ctx.getProvider().getObjectWriter(type, type, (ctx.getFeatures() & JSONWriter.Feature.FieldBased.mask) != 0L).write(writer, obj, null, null, 0L);
            }

            result = writer.toString();
        } catch (Throwable e) {
            try {
                writer.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }

            throw e;
        }

        writer.close();
        return result;
    }
}
