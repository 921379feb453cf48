package bm.fenghuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

import apiserver.ApiServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Starts the stub server once for the test JVM, points the app at it, and waits on the main looper. */
public final class TestSupport {

    private static ApiServer server;

    private TestSupport() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("fenghuo.base_url", server.getBaseUrl());
        }
        return server;
    }

    /** Types into a text field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Clicks a view of the screen and lets the main looper run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view and lets the main looper run only once the replies to what the tap asked for
     * have come, as they can on a phone before the next screen is drawn.
     */
    public static void tap(View view) {
        view.performClick();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Waits until the view with the id shows the text. */
    public static void waitForText(final View root, final int id, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(root, id));
            }
        });
    }

    public static void waitForText(Activity activity, int id, String text) {
        waitForText(activity.getWindow().getDecorView(), id, text);
    }

    /** Waits until the list with the id holds count rows (headers and footers count) and returns it. */
    public static RecyclerView waitForRows(final View root, final int id, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount() == count;
            }
        });
        return (RecyclerView) root.findViewById(id);
    }

    public static RecyclerView waitForRows(Activity activity, int id, int count) {
        return waitForRows(activity.getWindow().getDecorView(), id, count);
    }

    /** The row at the position, with the list scrolled to it and laid out as the screen would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first view below root that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the first view of the screen that shows the text, as a finger would (its clickable row), once it shows. */
    public static void clickText(Activity activity, final String text) {
        final View root = activity.getWindow().getDecorView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (withText(root, text) != null) {
                    return true;
                }
                // Lets the screen lay out and its animations run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return false;
            }
        });
        View view = withText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves count small pictures, and no others, in the device's pictures folder, where the photo picker finds them. */
    public static void pictures(int count) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "p" + i + ".png"))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** The code the server sent to the phone for the action (register, forget, bind, reset), once sent. */
    public static String codeFor(final String phone, final String action) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server().state.codes.containsKey(phone + "/" + action);
            }
        });
        return server().state.codes.get(phone + "/" + action);
    }

    /** Waits until the screen has the replies to all it asked the server (each request shows a progress dialog till then). */
    public static void waitForReplies(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    Context context = dialog.getContext();
                    while (context != activity && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context == activity && dialog instanceof ProgressDialog && dialog.isShowing()) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /** Waits until the screen has finished. */
    public static void waitForFinish(final Activity activity) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** Waits until the latest toast shows the text. */
    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        }, "toast \"" + text + "\"");
    }

    /** Runs the main looper until the clock passes the time. */
    public static void waitUntil(final long time) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return System.currentTimeMillis() > time;
            }
        });
    }

    /** Starts the screen that the activity started last, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper until the condition holds, for up to ten seconds. A condition that
     * throws (a row not laid out yet) counts as not holding yet.
     */
    public static void waitFor(Callable<Boolean> condition) {
        waitFor(condition, "condition");
    }

    private static void waitFor(Callable<Boolean> condition, String what) {
        long deadline = System.currentTimeMillis() + 10000;
        Exception last = null;
        while (true) {
            try {
                if (condition.call()) {
                    break;
                }
            } catch (Exception e) {
                last = e;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; last toast: "
                        + ShadowToast.getTextOfLatestToast(), last);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one call (field, value, ...) straight to the stub server, to set up what other users
     * did, and returns its reply, which must be a success. A field "file:NAME" sends a small file
     * part NAME.
     */
    public static JsonObject call(String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i].startsWith("file:")) {
                body.addFormDataPart(fields[i].substring(5), fields[i + 1],
                        RequestBody.create(MediaType.parse("application/octet-stream"), fields[i + 1]));
            } else {
                body.addFormDataPart(fields[i], fields[i + 1]);
            }
        }
        try {
            Request request = new Request.Builder().url(server().getBaseUrl() + "api").post(body.build()).build();
            JsonObject reply = new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string())
                    .getAsJsonObject();
            if (reply.get("status").getAsInt() != 0) {
                throw new AssertionError(reply.toString());
            }
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
