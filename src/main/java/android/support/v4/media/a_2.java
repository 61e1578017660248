/*
 * Pure arithmetic and string-joining helpers sit beside a listener event and two iterator
 * providers for the coroutine service lookup. As a ListenerSet.Event, an instance casts each
 * listener it is given to EventListener and calls onEvent(). Methods i and k each build a
 * one-element iterator over a fresh Android handler or dispatcher factory. Any failure there is
 * rethrown as ServiceConfigurationError.
 */
package android.support.v4.media;

import com.google.android.exoplayer2.util.ListenerSet;

import listeners.EventListener;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class a_2 implements ListenerSet.Event {
    public static int a(int value, int base, int divisor, int offset) {
        // Integer division truncates toward zero, so a(17, 2, 4, 1) gives 15 / 4 = 3, plus 1 = 4.
        // A divisor of 0 throws ArithmeticException.
        return (value - base) / divisor + offset;
    }

    public static String b(String prefix, int value) {
        return prefix + value;
    }

    public static String c(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String d(String str1, String str2, String str3, String str4, String str5) {
        return str1 + str2 + str3 + str4 + str5;
    }

    /**
     * The caller's builder is changed in place, and the returned string includes whatever it
     * already held.
     */
    public static String e(StringBuilder sb, String str, char c1, char c2) {
        sb.append(str);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }

    public static String f(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder g(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder h(String str1, String str2) {
        return new StringBuilder().append(str1).append(str2);
    }

    /**
     * Division happens before the remainder, so m(125, 10, 10, 0) gives 12 % 10 = 2. A negative
     * value yields a negative remainder, and a divisor or modulus of 0 throws ArithmeticException.
     */
    public static int m(int value, int divisor, int modulus, int offset) {
        return value / divisor % modulus + offset;
    }

    /**
     * Every listener passed in must be an EventListener, or the cast throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((EventListener) listener).onEvent();
    }

    public a_2(EventListener.EventInfo eventInfo, long value) {
    }

    // Service loader entries for the coroutine exception handlers
    public static Iterator i() {
        // Any Throwable from building the handler becomes a ServiceConfigurationError carrying the
        // original message and cause.
        try {
            AndroidExceptionPreHandler handler = new AndroidExceptionPreHandler();
            List<CoroutineExceptionHandler> handlers = Arrays.asList(handler);
            Iterator<CoroutineExceptionHandler> iter = handlers.iterator();
            return iter;
        } catch (Throwable e) {
            String msg = e.getMessage();
            throw new ServiceConfigurationError(msg, e);
        }
    }

    public static int j(int value, int addend, int subtrahend1, int subtrahend2) {
        // Sums wrap on int overflow, for example j(10, 5, 3, 2) gives 10.
        return value + addend - subtrahend1 - subtrahend2;
    }

    // Service loader entries for the main dispatcher factories
    public static Iterator k() {
        try {
            AndroidDispatcherFactory factory = new AndroidDispatcherFactory();
            List<MainDispatcherFactory> factories = Arrays.asList(factory);
            Iterator<MainDispatcherFactory> iter = factories.iterator();
            return iter;
        } catch (Throwable e) {
            String msg = e.getMessage();
            throw new ServiceConfigurationError(msg, e);
        }
    }

    public static int l(int value, int base, int factor, int offset) {
        // Multiplication wraps on int overflow, for example l(5, 2, 3, 1) gives 3 * 3 + 1 = 10.
        return (value - base) * factor + offset;
    }
}
