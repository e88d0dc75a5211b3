package com.quasanex.app.huov7;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.liulishuo.filedownloader.FileDownloadMessageStation;
import com.liulishuo.filedownloader.FileDownloader;
import com.quasanex.app.huov7.down.TasksManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric as a phone's launcher and a user would: starts the API stand-in,
 * grants the asked permissions, starts the launcher activity, follows the activities the app
 * starts and finishes, runs the services it starts, and taps, types and presses back on what is shown.
 */
public class AppDriver {
    /**
     * Shared by every driver in this class loader.
     */
    private static ApiServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Application app = RuntimeEnvironment.getApplication();

    public AppDriver() {
        this(true);
    }

    /**
     * @param grantPermissions whether the user has allowed what the app asks for
     */
    public AppDriver(boolean grantPermissions) {
        startServer();
        // storage with 2 GB free, as a phone has, for the downloads
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // Cleared before permissions and launch, so nothing from an earlier test's app reaches
        // this one.
        newProcess();
        // Without the grant, every permission check reports denied.
        if (!grantPermissions) {
            return;
        }
        PackageManager pm = app.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            shadowOf(app).grantPermissions(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Robolectric keeps the statics of an earlier test's app: the download tasks it read, the
     * download service it bound and its undelivered messages are dropped here, as a new process
     * starts without them.
     */
    private static void newProcess() {
        try {
            // These names must match TasksManager's fields. A rename there fails here with
            // IllegalStateException.
            for (String name : new String[]{"taskList", "updaters"}) {
                Field field = TasksManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(TasksManager.getImpl());
                // Each field is either a Map or a List; anything else fails the List cast.
                if (value instanceof Map) {
                    ((Map<?, ?>) value).clear();
                } else {
                    ((List<?>) value).clear();
                }
            }
            Field db = TasksManager.class.getDeclaredField("dbHelper");
            db.setAccessible(true);
            db.set(TasksManager.getImpl(), null);
            // a batch of download messages whose delivery was dropped with the old main looper
            Field batch = FileDownloadMessageStation.class.getDeclaredField("disposingList");
            batch.setAccessible(true);
            ((List<?>) batch.get(FileDownloadMessageStation.getImpl())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FileDownloader.getImpl().unBindService();
    }

    /**
     * Starts the stand-in once per class loader and points the app's base URL at it: the setting
     * for later runs, and the value already read when the application started.
     */
    public static synchronized ApiServer startServer() {
        // Synchronized with the null check, so drivers made at once start only one server.
        if (server == null) {
            try {
                server = new ApiServer(0, new File("stubs/standin/data"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
            System.setProperty("huo.api.url", server.url());
            SdkConstant.BASE_URL = server.url();
        }
        return server;
    }

    /** Starts the launcher activity, as a tap on the app's icon does. */
    public AppDriver launch() {
        // Needs a launcher activity declared for the app.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return this;
    }

    /** Starts an activity by intent, as another app or a notification would. */
    public AppDriver open(Intent intent) {
        start(intent);
        return settle();
    }

    /** Finishes every activity and launches the app again; its saved data stays. */
    public AppDriver relaunch() {
        while (!stack.isEmpty()) {
            // The top activity goes first, and each is taken fully through to destroy.
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        return launch();
    }

    public Activity current() {
        // Null when no activity is open.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        if (!type.isInstance(activity)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but was "
                    + (activity == null ? "nothing" : activity.getClass().getSimpleName()));
        }
        return (T) activity;
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        // Intents without a component, and classes not on the test classpath, are ignored as if
        // nothing handled them.
        if (component == null) {
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return;
        }
        // With CLEAR_TOP, an instance already on the stack gets the intent. Everything above it is
        // destroyed and no new instance starts.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (type.isInstance(stack.get(i).get())) {
                    while (stack.size() > i + 1) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                    stack.get(i).newIntent(intent).restart().resume();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            // The covered activity is paused and stopped but stays on the stack for back.
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup takes the new activity from create through to resumed and visible.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Creates a started service once, as the system does, and hands it each start. */
    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            return;
        }
        // Keyed by class name. A second start of the same service reuses its instance and only
        // calls onStartCommand again.
        ServiceController<? extends Service> service = services.get(component.getClassName());
        if (service == null) {
            try {
                service = Robolectric.buildService(
                        Class.forName(component.getClassName()).asSubclass(Service.class), intent).create();
            } catch (ClassNotFoundException e) {
                return;
            }
            services.put(component.getClassName(), service);
        }
        service.withIntent(intent).startCommand(0, services.size());
    }

    /** Runs what the app posted and follows started and finished activities until all is quiet. */
    public AppDriver settle() {
        // Ends after 8 quiet rounds in a row or 400 rounds in all. At 25 ms a round, a quiet app
        // settles in about 200 ms, and the cap is about 10 s.
        for (int quiet = 0, round = 0; quiet < 8 && round < 400; round++) {
            boolean busy = false;
            shadowOf(Looper.getMainLooper()).idle();
            List<Intent> started = new ArrayList<>();
            // Starts are read back newest first, so inserting each at the front replays them in
            // launch order.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            for (Intent next : started) {
                start(next);
                busy = true;
            }
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                startService(next);
                busy = true;
            }
            // Walks top down so that removals leave lower indexes valid. Only removing the top
            // activity resumes the one below it.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    boolean top = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (top && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume();
                    }
                    busy = true;
                }
            }
            quiet = busy ? 0 : quiet + 1;
            // A real sleep lets background threads, such as server replies, post their results
            // before the next idle.
            sleep(25);
        }
        return this;
    }

    /** Lets time pass on the app's clock, so posted delays run, while replies keep arriving. */
    public AppDriver waitFor(long millis) {
        // Steps of at most 100 ms, each followed by a frame and a settle. For example, 250 ms runs
        // as 100, 100 and 50.
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - passed)));
            drawFrame();
            settle();
        }
        return this;
    }

    /** Draws the screen as the phone does each frame, so that a sliding drawer moves on. */
    private void drawFrame() {
        View root = current() == null ? null : current().getWindow().getDecorView();
        // Skipped until layout gives the window a size, because createBitmap rejects zero sizes.
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The root view a user sees on top: the newest showing dialog, else the current activity. */
    public View screen() {
        Dialog dialog = topDialog();
        // Throws when there is neither a showing dialog nor an activity.
        return dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private static Dialog topDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first; dismissed dialogs stay in the shadow's list, hence the isShowing check.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public View find(String idOrText) {
        return find(idOrText, false);
    }

    /** With tappable, a view with the text that can be tapped (it or a view holding it is clickable) comes first. */
    private View find(String idOrText, boolean tappable) {
        View root = screen();
        // A matching id name is tried first. Text is searched only if that view is missing or
        // hidden.
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        if (id != 0) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        View view = null;
        // Pass 0 finds tappable views in the window, 1 tappable views anywhere, 2 any view in the
        // window, 3 any view anywhere. Without tappable, only passes 2 and 3 run.
        for (int pass = tappable ? 0 : 2; view == null && pass < 4; pass++) {
            view = findByText(root, idOrText, pass % 2 == 0, pass < 2);
        }
        if (view == null) {
            throw new AssertionError("nothing shown with id or text '" + idOrText + "'");
        }
        return view;
    }

    /** With inWindow, only views inside the window count, not those on a pager's other pages. */
    private static View findByText(View view, String text, boolean inWindow, boolean tappable) {
        // Hidden subtrees are skipped whole. getGlobalVisibleRect is false for a view lying wholly
        // outside the window.
        if (!view.isShown() || inWindow && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return null;
        }
        // The whole text must match exactly; the first match in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && (!tappable || tappable(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text, inWindow, tappable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean tappable(View view) {
        // Climbs to the first clickable ancestor. The root's parent is not a View, which ends the
        // climb.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    public AppDriver tap(String idOrText) {
        View view = find(idOrText, true);
        View row = view;
        // row ends as the direct child of the clickable view; in a list, that is the tapped row.
        while (!view.isClickable() && view.getParent() instanceof View) {
            row = view;
            view = (View) view.getParent();
        }
        // A tap inside a list row becomes an item click at that row's position, as a finger's tap
        // would.
        if (view instanceof AdapterView && row != view) {
            AdapterView<?> list = (AdapterView<?>) view;
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        return settle();
    }

    /** Swipes a pager on to its next page, or a list to its end. */
    public AppDriver swipe(String idOrText) {
        View view = find(idOrText);
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // Moves on one page only; ViewPager clamps past the last page, so nothing moves there.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // The 1 px nudge makes scroll listeners see a scroll after the jump.
            list.scrollBy(0, 1);
        }
        return settle();
    }

    public AppDriver type(String idOrText, String text) {
        ((EditText) find(idOrText)).setText(text);
        return settle();
    }

    public AppDriver back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    /** The texts shown on screen, top to bottom. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(screen(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What a person would see now, in a line or two. */
    public String describe() {
        Activity activity = current();
        if (activity == null) {
            return "[no activity]";
        }
        return "[" + activity.getClass().getSimpleName() + "] " + texts()
                + (lastToast() == null ? "" : " toast: " + lastToast());
    }

    /** Saves the screen as a PNG (needs Robolectric's native graphics). */
    public void screenshot(File file) throws IOException {
        View root = screen();
        // At least 1×1, because createBitmap rejects zero sizes before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling thread still sees it.
            Thread.currentThread().interrupt();
        }
    }
}
