package android.support.v4.media;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.JSONWriter;
import com.alibaba.fastjson2.q;
import com.alibaba.fastjson2.t_2;
import com.alibaba.fastjson2.u_2;
import com.alibaba.fastjson2.v_2;
import com.alibaba.fastjson2.w_2;
import com.blankj.utilcode.util.d0_2;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.api.model.CustomContentViewNftCollectionListData;
import com.google.common.widgets.contentview.YTXCustomContentViewNftMaterial;

import checks.NullChecks;
import imageloading.GlideHelper;
import imageloading.ImageRequest;
import runtime.RuntimeInfo;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;

public final class e_2 implements BaseQuickAdapter.c_2 {

    /**
     * holder and payloads must be non-null, but payloads is not passed on; binding goes to
     * adapter.g.
     */
    public static void a(BaseMultiItemAdapter.b_2 adapter, RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        NullChecks.checkParameter(holder, "holder");
        NullChecks.checkParameter(payloads, "payloads");
        adapter.g(holder, position, item);
    }

    /**
     * Arithmetic wraps on overflow: d("a", 1, 31) = (97 + 1) * 31 = 3038.
     */
    public static int d(String str, int base, int multiplier) {
        int hash = str.hashCode();
        int sum = hash + base;
        return sum * multiplier;
    }

    public static String f(int id, String info) {
        Context ctx = d0_2.a();
        Resources res = ctx.getResources();
        String result = res.getString(id);
        NullChecks.checkValue(result, info);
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
        return reader.w(combined);
    }

    public static String k(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static StringBuilder l(String s1, int n1, String s2, int n2, String s3) {
        return new StringBuilder().append(s1).append(n1).append(s2).append(n2).append(s3);
    }

    public static ImageRequest m(ImageView view, String expression, String source) {
        NullChecks.checkValue(view, expression);
        Context context = view.getContext();
        return GlideHelper.with(context).load(source);
    }

    // Opens the collection page, or the box page for items of type 3
    @Override
    public void e(BaseQuickAdapter adapter, View view, int position) {
        int i = YTXCustomContentViewNftMaterial.i;
        NullChecks.checkParameter(view, "<anonymous parameter 1>");
        CustomContentViewNftCollectionListData.Row row = (CustomContentViewNftCollectionListData.Row) adapter.getItem(position);
        String productId = row != null ? row.getProductId() : null;
        // productId is null when the row or its ID is missing, and goes through checkNotNull
        // before use.
        NullChecks.checkNotNull(productId);
        // The row is fetched again. A null row counts as type 1, so only type 3 opens the box
        // page.
        CustomContentViewNftCollectionListData.Row row2 = (CustomContentViewNftCollectionListData.Row) adapter.getItem(position);
        boolean isIndexPage = true;
        if ((row2 != null ? row2.getType() : 1) == 3) {
            isIndexPage = false;
        }

        // For example, productId 42 with type 3 gives "/pages/nftCollection/nftbox?id=42".
        String what = isIndexPage ? "/pages/nftCollection/index?id=" : "/pages/nftCollection/nftbox?id=";
        StringBuilder sb = new StringBuilder();
        sb.append(what);
        sb.append(productId);
        com.bumptech.glide.manager.g_2.e(sb.toString());
    }

    /**
     * Bit 0x80 is always set: b(1, 2, 4) = 0x87 = 135.
     */
    public static int b(int first, int second, int third) {
        return first | second | third | 0 | 0x80;
    }

    /**
     * c(5, 1, 2, 0.5f) = 4 * 2 + 0.5 = 8.5.
     */
    public static float c(float value, float base, float factor, float offset) {
        return (value - base) * factor + offset;
    }

    public static void n(StringBuilder sb, String first, char sep, String second) {
        sb.append(first);
        sb.append(sep);
        sb.append(second);
    }

    public static JSONArray o(String json, JSONReader.Feature... features) {
        // Null or empty text returns null without creating a reader.
        if (json != null && !json.isEmpty()) {
            q reader = JSONReader.c0(json);

            JSONArray result;
            // The labelled block lets the success path and the U() path each close the reader
            // once, after the try.
            parsed: {
                try {
                    reader.a.b(features);
                    if (!reader.U()) {
                        JSONArray arr = new JSONArray();
                        reader.g0(arr);
                        // A non-null reader.b means reader.v is run on the parsed array before it
                        // is returned.
                        if (reader.b != null) {
                            reader.v(arr);
                        }

                        if (reader.d != '\u001a' && (reader.a.k & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                            throw new JSONException(reader.w("input not end"));
                        }

                        result = arr;
                        break parsed;
                    }
                } catch (Throwable e) {
                    // Close failures become suppressed exceptions, so the parse error is the one
                    // propagated.
                    try {
                        reader.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }

                    throw e;
                }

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
        // A null stream returns null; otherwise the stream is decoded with the given charset.
        if (input == null) {
            return null;
        } else {
            JSONReader reader = JSONReader.Z(input, charset);

            JSONObject result;
            parsed: {
                try {
                    // When U() is true, the reader is closed and null is returned.
                    if (reader.U()) {
                        break parsed;
                    }

                    JSONObject obj = new JSONObject();
                    reader.h0(obj, 0L);
                    if (reader.b != null) {
                        reader.v(obj);
                    }

                    if (reader.d != '\u001a' && (reader.a.k & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                        throw new JSONException(reader.w("input not end"));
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
            }

            reader.close();
            return null;
        }
    }

    public static JSONObject q(String json) {
        // Null or empty text returns null. A true U() also returns null after the reader is
        // closed.
        if (json != null && !json.isEmpty()) {
            q reader = JSONReader.c0(json);

            JSONObject obj;
            parsed: {
                try {
                    if (reader.U()) {
                        break parsed;
                    }

                    obj = new JSONObject();
                    reader.h0(obj, 0L);
                    if (reader.b != null) {
                        reader.v(obj);
                    }

                    if (reader.d != '\u001a' && (reader.a.k & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                        throw new JSONException(reader.w("input not end"));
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
            q reader = JSONReader.c0(json);

            Object result;
            try {
                JSONReader.b_2 ctx = reader.a;
                // The FieldBased bit from the reader's context is passed with type to ctx.r.j to
                // pick the object reader.
                boolean fieldBased = (ctx.k & JSONReader.Feature.FieldBased.mask) != 0L;
                Object obj = ctx.r.j(type, fieldBased).readObject(reader, null, null, 0L);
                if (reader.b != null) {
                    reader.v(obj);
                }

                if (reader.d != '\u001a' && (reader.a.k & JSONReader.Feature.IgnoreCheckClose.mask) == 0L) {
                    throw new JSONException(reader.w("input not end"));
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

    public static String s(Object obj) {
        // Uses the default writer context. The writer is v_2 on runtime version 8, w_2 when
        // OptimizedForAscii is set, and u_2 otherwise. PrettyFormat wraps it in t_2.
        JSONWriter.a_2 ctx = new JSONWriter.a_2(com.alibaba.fastjson2.c_2.q);
        boolean prettyFormat = (ctx.j & JSONWriter.Feature.PrettyFormat.mask) != 0L;
        JSONWriter jw;
        if (RuntimeInfo.version == 8) {
            jw = new v_2(ctx);
        } else if ((ctx.j & JSONWriter.Feature.OptimizedForAscii.mask) != 0L) {
            jw = new w_2(ctx);
        } else {
            jw = new u_2(ctx);
        }

        String result;
        try {
            JSONWriter writer = jw;
            if (prettyFormat) {
                writer = new t_2(jw);
            }

            try {
                // A null object is written through y0() instead of a class writer.
                if (obj == null) {
                    writer.y0();
                } else {
                    writer.B(obj);
                    Class type = obj.getClass();
                    // A JSONObject goes straight to writer.F; other types use the writer looked up
                    // for their class.
                    if (type == JSONObject.class) {
                        writer.F((JSONObject) obj);
                    } else {
                        JSONWriter.a_2 writerContext = writer.a;
                        writerContext.a.c(type, type, (writerContext.j & JSONWriter.Feature.FieldBased.mask) != 0L).write(writer, obj, null, null, 0L);
                    }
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
        } catch (NullPointerException | NumberFormatException e) {
            throw new JSONException("JSON#toJSONString cannot serialize '" + obj + "'", e);
        }

        return result;
    }

    /**
     * Builds the same writer as s but with the caller's features. JSONObject gets no special path
     * here, and exceptions are not wrapped.
     */
    public static String t(Object obj, JSONWriter.Feature... features) {
        JSONWriter.a_2 ctx = new JSONWriter.a_2(com.alibaba.fastjson2.c_2.q, features);
        boolean prettyFormat = (ctx.j & JSONWriter.Feature.PrettyFormat.mask) != 0L;
        JSONWriter jw;
        if (RuntimeInfo.version == 8) {
            jw = new v_2(ctx);
        } else if ((ctx.j & JSONWriter.Feature.OptimizedForAscii.mask) != 0L) {
            jw = new w_2(ctx);
        } else {
            jw = new u_2(ctx);
        }

        JSONWriter writer = jw;
        if (prettyFormat) {
            writer = new t_2(jw);
        }

        String result;
        try {
            if (obj == null) {
                writer.y0();
            } else {
                writer.B(obj);
                Class type = obj.getClass();
                ctx.a.c(type, type, (ctx.j & JSONWriter.Feature.FieldBased.mask) != 0L).write(writer, obj, null, null, 0L);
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
