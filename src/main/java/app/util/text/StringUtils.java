/*
 * Static helpers that build strings with StringBuilder, some from a given starting capacity, set a
 * TextView's text, write warnings to the log, and do a few small int and float calculations. Two
 * helpers deal with binder calls: one reads a strong binder from a parcel into an interface and
 * recycles the parcel, the other passes a message and cause to g1.g and returns a new
 * RemoteException that carries neither.
 */
package app.util.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import c.c.b.b.a.w.b.g1;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * base only sets the builder's starting capacity and adds no text; the result is suffix, value
     * and separator in that order, so ("x=", 5, ";") gives "x=5;".
     */
    public static String format(int base, String suffix, long value, String separator) {
        StringBuilder builder = new StringBuilder(base);
        builder.append(suffix);
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    // scaled-offset arithmetic
    public static float lerpScaled(float v, float min, float max, float shift) {
        // Subtracts min, scales by max, then adds shift: v=3, min=1, max=2, shift=4 gives
        // (3-1)*2+4 = 8.
        return ((v - min) * max) + shift;
    }

    // four-component integer sum
    public static int sumFour(int a, int b, int c, int d) {
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps to a negative number.
        return a + b + c + d;
    }

    public static String concatInt(String a, int b) {
        return a + b;
    }

    public static String concatObject(String a, Fragment value, String b) {
        // The fragment is turned into text with its toString, and a null fragment appears as
        // "null".
        return a + value + b;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        // These appenders change the caller's builder and return its whole contents, including
        // whatever it held before.
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a).append(b).append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
        return sb.toString();
    }

    // appends the XML parser's position description
    public static String appendPositionDescription(XmlPullParser p, StringBuilder sb, String suffix) {
        sb.append(p.getPositionDescription()).append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithText(int cap, String text) {
        // cap only sizes the builder; the result starts with text and is returned for more
        // appends.
        return new StringBuilder(cap).append(text);
    }

    public static StringBuilder newBuilderWithValues(int cap, String a, int b, String c, int d) {
        return new StringBuilder(cap).append(a).append(b).append(c).append(d);
    }

    public static int mulDivAdd(int n, int mul, int div, int add) {
        // Multiplies before dividing, so truncation happens once: n=7, mul=3, div=2, add=1 gives
        // 21/2+1 = 11; a div of zero throws ArithmeticException.
        return n * mul / div + add;
    }

    public static StringBuilder newBuilder(String text) {
        // Uses the default capacity; the listeners append values to it and then call toString or
        // pass it to setTextWithInt.
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void logWarning(int cap, String prefix, int value, String tag) {
        // The log text is prefix followed by value, so ("n=", 3) logs "n=3" under the given tag.
        Log.w(tag, new StringBuilder(cap).append(prefix).append(value).toString());
    }

    public static void setTextWithInt(StringBuilder sb, int value, TextView tv) {
        // The number goes after whatever the builder already holds, so a builder from
        // newBuilder("Y:") and 4 sets "Y:4".
        sb.append(value);
        tv.setText(sb.toString());
    }

    public static void appendCharPair(StringBuilder sb, String a, char sep, String b) {
        sb.append(a).append(sep).append(b);
    }

    public static void appendLong(StringBuilder sb, String a, long b, String c) {
        sb.append(a).append(b).append(c);
    }

    public static void appendFourVoid(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    // append text and write to log
    public static void appendAndLog(StringBuilder sb, String a, String b, String c, String tag) {
        sb.append(a).append(b).append(c);
        Log.w(tag, sb.toString());
    }

    public static int lengthSum(String text, int a, int b) {
        // Adds the string's length to a and b: "abc", 2 and 5 give 10; a null text throws
        // NullPointerException.
        return text.length() + a + b;
    }

    public static RemoteException wrapRemoteException(String message, Throwable t) {
        g1.g(message, t);
        // The message and cause go only to g1.g; the exception is returned rather than thrown, so
        // the caller must throw it.
        return new RemoteException();
    }

    // reads a strong binder as an interface and recycles the parcel
    public static c.c.b.b.g.a_2 readBinderInterface(Parcel parcel) {
        c.c.b.b.g.a_2 result = c.c.b.b.g.a_2.a_3.W(parcel.readStrongBinder());
        // Recycled right after the binder is read, so the caller must not read from this parcel
        // again.
        parcel.recycle();
        return result;
    }

    public static String formatInt(int cap, String prefix, int value) {
        // cap only sizes the builder: (16, "n=", 3) gives "n=3".
        return new StringBuilder(cap).append(prefix).append(value).toString();
    }

    public static String formatIntPair(int cap, String a, int b, String c, int d) {
        // Appends the four values in order: ("w=", 2, " h=", 5) gives "w=2 h=5".
        return new StringBuilder(cap).append(a).append(b).append(c).append(d).toString();
    }
}
