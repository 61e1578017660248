/*
 * Drives fastjson2 ObjectReader and FieldReader instances from outside the reader, and also holds
 * one-line wrappers over Android and java.util calls. a builds an object from a Map: it first
 * resolves an auto type from the map's type key, then converts each entry to its field's type. b
 * folds Feature values into a mask and hands the map to the reader's createInstance. d and e find
 * field readers by hash, falling back to a lower-case hash, and e reads a JSONB object stream with
 * the same auto-type rules. g and h set a single field by hash, and the remaining methods each
 * forward to one platform or map call.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Rect;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.media.browse.MediaBrowser;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.Html;
import android.text.Spanned;
import android.view.DragEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.RemoteViews;
import android.widget.Toolbar;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONFactory;
import com.alibaba.fastjson2.JSONReader;
import com.alibaba.fastjson2.reader.FieldReader;
import com.alibaba.fastjson2.reader.ObjectReader;
import com.alibaba.fastjson2.reader.ObjectReaderProvider;
import com.alibaba.fastjson2.util.TypeUtils;

import readers.AutoTypeReader;

import java.lang.reflect.Type;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ReaderHelpers {
    // Creates an instance from a map, resolving an auto type first when the map names one
    public static Object a(ObjectReader reader, Map map, long features) {
        // The default provider serves both the auto-type lookup and the type conversions below,
        // not a provider taken from the reader.
        ObjectReaderProvider provider = JSONFactory.getDefaultObjectReaderProvider();
        // If the type key is missing or its value is not a String, auto-type resolution is skipped
        // and the map goes straight to field filling.
        Object typeNameObj = map.get(reader.getTypeKey());
        if (typeNameObj instanceof String) {
            String typeName = (String) typeNameObj;
            // c_2.s supplies the long that autoType receives as the type hash, and it is computed
            // even when the autoType branch is skipped.
            long typeHash = com.blankj.utilcode.util.c_2.s(typeName);
            ObjectReader autoTypeReader = null;
            // The hash-based autoType lookup runs only when SupportAutoType is in features or the
            // reader is an AutoTypeReader.
            if ((JSONReader.Feature.SupportAutoType.mask & features) != 0L || reader instanceof AutoTypeReader) {
                autoTypeReader = reader.autoType(provider, typeHash);
            }

            if (autoTypeReader == null) {
                // On a miss, the provider is asked with the type name, expected class and both
                // feature sets OR-ed; a null result throws JSONException.
                autoTypeReader = provider.getObjectReader(typeName, reader.getObjectClass(), reader.getFeatures() | features);
                if (autoTypeReader == null) {
                    throw new JSONException("No suitable ObjectReader found for" + typeName);
                }
            }

            // A different reader builds the whole map itself. The same reader falls through to
            // field-by-field filling below.
            if (autoTypeReader != reader) {
                return autoTypeReader.createInstance(map, features);
            }
        }

        // Created with no features; the features argument only affects the conversions below.
        Object instance = reader.createInstance(0L);
        // Entries follow the map's own iteration order, so with a LinkedHashMap the fields are
        // accepted in insertion order; keys of any type are looked up by their toString form.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = entry.getKey().toString();
            Object value = entry.getValue();
            FieldReader fieldReader = reader.getFieldReader(key);
            // Keys with no matching field go to acceptExtra rather than being dropped.
            if (fieldReader == null) {
                reader.acceptExtra(instance, key, entry.getValue());
                continue;
            }

            // fieldClass is the raw class used for instance checks and casts, while fieldType may
            // be generic, e.g. List<String>, and drives the container conversions.
            Class fieldClass = fieldReader.fieldClass;
            Type fieldType = fieldReader.fieldType;
            // getTypeConvert may supply a converter from the value's class to the field class; a null
            // converter leaves the value unchanged.
            if (value != null) {
                Class valueClass = value.getClass();
                Class targetClass = fieldReader.fieldClass;
                // Example: an Integer value for a long field has valueClass Integer and
                // targetClass long, so the provider is asked for an Integer-to-long converter,
                // whose result replaces the value.
                if (valueClass != targetClass) {
                    Function fn = provider.getTypeConvert(valueClass, targetClass);
                    if (fn != null) {
                        value = fn.apply(value);
                    }
                }
            }

            // JSON containers convert straight to the field type. With no features, a value that
            // is not an instance of the field class and has no format goes through TypeUtils.cast.
            // Otherwise it is written to JSON text and read back with the field's own reader, so
            // format and features apply.
            if (value != null && fieldType != value.getClass()) {
                if (value instanceof JSONObject) {
                    value = ((JSONObject) value).to(fieldType);
                } else if (value instanceof JSONArray) {
                    value = ((JSONArray) value).to(fieldType);
                } else if (features == 0L && !fieldClass.isInstance(value) && fieldReader.format == null) {
                    value = TypeUtils.cast(value, fieldClass, provider);
                } else {
                    // Round-trip the value through JSON text to convert it to the field type
                    JSONReader jsonReader = JSONReader.of(e_2.s(value));
                    // Closes the reader on failure and attaches any close error as suppressed, so
                    // the read error stays the one thrown.
                    try {
                        // The original map key object is passed as the field name, not its string
                        // form.
                        value = fieldReader.getObjectReader(jsonReader).readObject(jsonReader, null, entry.getKey(), features);
                    } catch (Throwable e) {
                        try {
                            jsonReader.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    // On success the reader is closed here, outside the try, so a failure while
                    // closing after a good read propagates by itself.
                    jsonReader.close();
                }
            }

            // Every entry that has a field reader ends here, including one whose value is null,
            // which is passed to accept as is.
            fieldReader.accept(instance, value);
        }

        // When a build function exists, its result is returned instead of the filled instance.
        Function buildFunction = reader.getBuildFunction();
        if (buildFunction != null) {
            return buildFunction.apply(instance);
        }
        return instance;
    }

    public static Object b(ObjectReader reader, Map map, JSONReader.Feature... features) {
        // ORs the feature masks together; passing no features gives mask 0.
        long mask = 0L;
        // Example: features with masks 1 and 4 give mask 5, and repeating a feature leaves the
        // mask unchanged.
        for (JSONReader.Feature feature : features) {
            mask |= feature.mask;
        }

        // Unlike a, this defers everything to the reader's own createInstance(Map, long), so
        // auto-type and conversion follow that reader's implementation.
        return reader.createInstance(map, mask);
    }

    public static void c(ObjectReader reader) {
        // Always throws, and the message is the concrete reader's class name, so the exception
        // shows which reader rejected the call.
        throw new UnsupportedOperationException(reader.getClass().getName());
    }

    public static FieldReader d(ObjectReader reader, String name) {
        // Looks up the first hash. getFieldReaderLCase is tried with the lower-case hash only on a
        // miss, and only when that hash differs from the first.
        long nameHash = com.blankj.utilcode.util.c_2.s(name);
        FieldReader fieldReader = reader.getFieldReader(nameHash);
        if (fieldReader == null) {
            long lowerCaseHash = com.blankj.utilcode.util.c_2.t(name);
            if (lowerCaseHash != nameHash) {
                fieldReader = reader.getFieldReaderLCase(lowerCaseHash);
            }
        }

        // Null means neither the exact lookup nor the lower-case lookup found a field, so callers
        // must handle it.
        return fieldReader;
    }

    public static Object e(ObjectReader objectReader, JSONReader reader, Type fieldType, Object fieldName, long features) {
        // When both reader checks pass, the whole object is read in array-mapping form.
        if (reader.isArray() && reader.isSupportBeanArray()) {
            return objectReader.readArrayMappingJSONBObject(reader, fieldType, fieldName, features);
        }

        // nextIfObjectStart consumes an opening object marker if one is present, and the loop then
        // runs until nextIfObjectEnd consumes the closing one.
        reader.nextIfObjectStart();
        // index counts every entry read so far, including skipped ones and the type key, and is
        // used only for the first-entry test.
        int index = 0;
        Object instance = null;
        while (!reader.nextIfObjectEnd()) {
            long nameHash = reader.readFieldNameHashCode();
            // The type key is honoured only as the first entry; at any later index it is handled
            // like an ordinary field name.
            if (nameHash == objectReader.getTypeKeyHash() && index == 0) {
                long typeHash = reader.readTypeHashCode();
                JSONReader.Context context = reader.getContext();
                // Resolution goes through the reader's context here, whereas a uses the default
                // provider.
                ObjectReader autoTypeReader = objectReader.autoType(context, typeHash);
                // autoType by hash comes first, then the type name; if neither finds a reader,
                // JSONException is thrown.
                if (autoTypeReader == null) {
                    String typeName = reader.getString();
                    autoTypeReader = context.getObjectReaderAutoType(typeName, null);
                    if (autoTypeReader == null) {
                        throw new JSONException(e_2.j("No suitable ObjectReader found for", typeName, reader));
                    }
                }

                // A different reader takes over the rest of the read, and its result is returned
                // directly.
                if (autoTypeReader != objectReader) {
                    return autoTypeReader.readJSONBObject(reader, fieldType, fieldName, features);
                }
            } else if (nameHash != 0L) {
                FieldReader fieldReader = objectReader.getFieldReader(nameHash);
                // Smart match is tried only after an exact hash miss, and it is checked against
                // the reader's features OR-ed with the call's features.
                if (fieldReader == null && reader.isSupportSmartMatch(objectReader.getFeatures() | features)) {
                    long lowerCaseHash = reader.getNameHashCodeLCase();
                    if (lowerCaseHash != nameHash) {
                        fieldReader = objectReader.getFieldReaderLCase(lowerCaseHash);
                    }
                }

                // Unmatched names are skipped and leave the instance untouched.
                if (fieldReader == null) {
                    reader.skipValue();
                } else {
                    // The instance is created lazily on the first matched field. An object with no
                    // matched fields still gets one at the end.
                    if (instance == null) {
                        // Creation combines the context's features with the call's, e.g. context
                        // mask 2 and call mask 8 give 10.
                        instance = objectReader.createInstance(reader.getContext().getFeatures() | features);
                    }

                    fieldReader.readFieldValue(reader, instance);
                }
            }

            index++;
        }

        return instance == null ? objectReader.createInstance(reader.getContext().getFeatures() | features) : instance;
    }

    public static Object f(ObjectReader objectReader, JSONReader reader) {
        // Reads with no field type or field name, using only the reader's own features.
        return objectReader.readObject(reader, null, null, objectReader.getFeatures());
    }

    /**
     * Returns false and leaves the instance unchanged when no field matches the hash.
     */
    public static boolean g(ObjectReader reader, Object instance, long nameHash, int value) {
        FieldReader fieldReader = reader.getFieldReader(nameHash);
        if (fieldReader == null) {
            return false;
        } else {
            fieldReader.accept(instance, value);
            return true;
        }
    }

    /**
     * Uses the same lookup as g but with a long value; false means the instance was left
     * unchanged.
     */
    public static boolean h(ObjectReader reader, Object instance, long nameHash, long value) {
        FieldReader fieldReader = reader.getFieldReader(nameHash);
        if (fieldReader == null) {
            return false;
        } else {
            fieldReader.accept(instance, value);
            return true;
        }
    }

    /**
     * Stores the class under a fixed string key only when that key is unset, so the first class
     * stored wins.
     */
    public static void A(Map map, Class c) {
        map.putIfAbsent("JA1", c);
    }

    /**
     * Runs the consumer once per entry, in the map's iteration order.
     */
    public static void B(Map map, BiConsumer consumer) {
        map.forEach(consumer);
    }

    /**
     * True for document-tree URIs and false for single-document URIs.
     */
    public static boolean C(Uri uri) {
        return DocumentsContract.isTreeUri(uri);
    }

    /**
     * Ends a temporary detach begun through v, so the two calls are meant to be used as a pair.
     */
    public static void D(View view) {
        view.dispatchFinishTemporaryDetach();
    }

    /**
     * Returns one of the NotificationManager.IMPORTANCE_* values for the app's notifications.
     */
    public static int i(NotificationManager manager) {
        return manager.getImportance();
    }

    public static int j(Toolbar toolbar) {
        return toolbar.getTitleMarginEnd();
    }

    /**
     * Returns the same options object, so calls can be chained.
     */
    public static ActivityOptions k(ActivityOptions options, Rect bounds) {
        return options.setLaunchBounds(bounds);
    }

    /**
     * The parameter order is flags first, the reverse of Html.fromHtml; flags are Html.FROM_HTML_*
     * values.
     */
    public static Spanned l(int flags, String text) {
        return Html.fromHtml(text, flags);
    }

    public static AccessibilityNodeInfo m(AccessibilityWindowInfo windowInfo) {
        return windowInfo.getAnchor();
    }

    public static RemoteViews n(Notification.Builder builder) {
        return builder.createBigContentView();
    }

    /**
     * Returns the value already present for the key, or null when there was none and this value
     * was stored.
     */
    public static Object o(Map map, Long key, Object value) {
        return map.putIfAbsent(key, value);
    }

    public static Object p(Map map, String key, FieldReader value) {
        return map.putIfAbsent(key, value);
    }

    public static void q(Activity activity, DragEvent event) {
        // The returned permissions object is dropped.
        activity.requestDragAndDropPermissions(event);
    }

    public static void r(LocationManager locationManager, GnssStatus.Callback callback) {
        // Stops GNSS status updates to a callback that was registered earlier.
        locationManager.unregisterGnssStatusCallback(callback);
    }

    public static void s(MediaBrowser mediaBrowser, String parentId, Bundle options, MediaBrowser.SubscriptionCallback callback) {
        // Subscribes the callback to the children of parentId, using the given options bundle.
        mediaBrowser.subscribe(parentId, options, callback);
    }

    public static void t(MediaController.TransportControls transportControls) {
        transportControls.prepare();
    }

    /**
     * Registering the same callback object twice throws; it must be unregistered before
     * registering again.
     */
    public static void u(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.registerDefaultNetworkCallback(callback);
    }

    public static void v(View view) {
        view.dispatchStartTemporaryDetach();
    }

    public static void w(AccessibilityNodeInfo info, int order) {
        info.setDrawingOrder(order);
    }

    public static void x(RemoteViews views, int viewId, boolean countDown) {
        // When countDown is true, the chronometer counts down toward its base time.
        views.setChronometerCountDown(viewId, countDown);
    }

    public static void y(DatagramSocket socket) throws SocketException {
        // Applies the calling thread's current TrafficStats tag to the socket.
        TrafficStats.tagDatagramSocket(socket);
    }

    /**
     * Works like MapHelpers.u but with a different fixed string; keys are compared by reference,
     * not by equals.
     */
    public static void z(IdentityHashMap map, Class type) {
        map.putIfAbsent(type, "JA1");
    }
}
