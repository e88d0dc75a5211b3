/*
 * Keeps the game download tasks in a singleton list that is loaded once from the SQLite table
 * tasks. A new task is inserted into that table before FileDownloader downloads it into the app's
 * external download folder. Every started task carries its model as its tag and shares one
 * FileDownloadListener. That listener copies the updaters registered for the model's game id and
 * forwards each callback to them. Status reads combine FileDownloader's state for the id and path
 * with a check of whether the downloaded package is installed. Lookups by game id and start reach
 * init through getTaskList. deleteTask uses dbHelper directly, so init must have run before it.
 */
package com.quasanex.app.huov7.down;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Formatter;

import com.liang530.application.BaseApplication;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载任务：保存在数据库中，用 FileDownloader 下载到应用的 download 目录，并把状态变化通知按游戏
 * id 注册的视图
 */
public class TasksManager {

    /**
     * 已下载的包已安装在设备上
     */
    public static final int STATUS_INSTALLED = 100;

    /**
     * Created eagerly, and getImpl always returns this instance.
     */
    private static final TasksManager INSTANCE = new TasksManager();

    /**
     * In-memory copy of the tasks table, filled by init and kept in step by start and deleteTask.
     */
    private final List<TasksManagerModel> taskList = new ArrayList<>();
    /**
     * Maps each game id to the listeners that want that game's callbacks, since several views may
     * watch one game.
     */
    private final Map<String, List<ApklDownloadListener>> updaters = new HashMap<>();
    private TasksDBHelper dbHelper;

    public static TasksManager getImpl() {
        return INSTANCE;
    }

    /**
     * 从数据库读出已有的任务
     */
    public synchronized void init() {
        // A non-null dbHelper means the rows are already loaded, so repeat calls return without
        // reading the database again.
        if (dbHelper != null) {
            return;
        }
        dbHelper = new TasksDBHelper(BaseApplication.getInstance());
        // Rows come back ordered by the id column, which holds the FileDownloader id.
        Cursor cursor = dbHelper.getReadableDatabase().query("tasks", null, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                TasksManagerModel model = new TasksManagerModel();
                model.setId(cursor.getInt(cursor.getColumnIndex("id")));
                model.setGameId(cursor.getString(cursor.getColumnIndex("game_id")));
                model.setGameName(cursor.getString(cursor.getColumnIndex("game_name")));
                model.setGameIcon(cursor.getString(cursor.getColumnIndex("game_icon")));
                model.setUrl(cursor.getString(cursor.getColumnIndex("url")));
                model.setPath(cursor.getString(cursor.getColumnIndex("path")));
                model.setGameSize(cursor.getString(cursor.getColumnIndex("game_size")));
                taskList.add(model);
            }
        } finally {
            // The cursor is closed in finally so it is released even if a column read throws.
            cursor.close();
        }
    }

    public List<TasksManagerModel> getTaskList() {
        init();
        return taskList;
    }

    public TasksManagerModel getByGameId(String gameId) {
        for (TasksManagerModel model : getTaskList()) {
            // Returns the first task whose game id matches, or null after the loop when none does.
            if (model.getGameId().equals(gameId)) {
                return model;
            }
        }
        return null;
    }

    public void addUpdater(String gameId, ApklDownloadListener listener) {
        List<ApklDownloadListener> list = updaters.get(gameId);
        if (list == null) {
            list = new ArrayList<>();
            updaters.put(gameId, list);
        }
        // Duplicate registrations are ignored, so a view that registers on every bind still gets
        // each callback once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void removeUpdater(String gameId, ApklDownloadListener listener) {
        List<ApklDownloadListener> list = updaters.get(gameId);
        if (list != null) {
            // Removing a listener or game id that was never registered does nothing.
            list.remove(listener);
        }
    }

    private List<ApklDownloadListener> updatersOf(String gameId) {
        List<ApklDownloadListener> list = updaters.get(gameId);
        // Returns a copy, so listeners can add or remove updaters inside a callback without a
        // ConcurrentModificationException in the caller's loop.
        return list == null ? new ArrayList<ApklDownloadListener>() : new ArrayList<>(list);
    }

    /**
     * 新任务存入数据库后开始下载；已有的任务继续下载
     */
    public void start(TasksManagerModel model) {
        Context context = BaseApplication.getInstance();
        // getByGameId also runs init, which creates dbHelper before the insert below uses it. If
        // the game id is already present, the insert is skipped and the download restarts with the
        // model passed in.
        if (getByGameId(model.getGameId()) == null) {
            File dir = new File(context.getExternalFilesDir(null), "download");
            dir.mkdirs();
            // For game id 42 the file is download/42.apk under the external files directory.
            model.setPath(new File(dir, model.getGameId() + ".apk").getAbsolutePath());
            // The id is derived from the url and path, so the same pair gives the same id and
            // FileDownloader can continue its partial file.
            model.setId(FileDownloadUtils.generateId(model.getUrl(), model.getPath()));
            ContentValues values = new ContentValues();
            values.put("id", model.getId());
            values.put("game_id", model.getGameId());
            values.put("game_name", model.getGameName());
            values.put("game_icon", model.getGameIcon());
            values.put("url", model.getUrl());
            values.put("path", model.getPath());
            values.put("game_size", model.getSize());
            // CONFLICT_REPLACE overwrites an existing row with the same id instead of failing.
            dbHelper.getWritableDatabase().insertWithOnConflict("tasks", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            taskList.add(model);
        }
        // The tag lets taskListener map each callback back to this exact model object.
        FileDownloader.getImpl().create(model.getUrl())
                .setPath(model.getPath())
                .setTag(model)
                .setListener(taskListener)
                .start();
    }

    public void pause(TasksManagerModel model) {
        FileDownloader.getImpl().pause(model.getId());
    }

    /**
     * 暂停并删除任务和已下载的文件
     */
    public void deleteTask(TasksManagerModel model) {
        // The task is paused first, so it stops before its downloader records and file are
        // cleared.
        FileDownloader.getImpl().pause(model.getId());
        FileDownloader.getImpl().clear(model.getId(), model.getPath());
        new File(model.getPath()).delete();
        dbHelper.getWritableDatabase().delete("tasks", "id = ?", new String[]{String.valueOf(model.getId())});
        taskList.remove(model);
        // Listeners get onResetStatus so their buttons go back to the not-downloaded state.
        for (ApklDownloadListener listener : updatersOf(model.getGameId())) {
            listener.onResetStatus();
        }
    }

    /**
     * FileDownloadStatus 的状态，或 STATUS_INSTALLED
     */
    public int getStatus(TasksManagerModel model) {
        // The status comes from FileDownloader's records for this id and path.
        int status = FileDownloader.getImpl().getStatus(model.getId(), model.getPath());
        if (status == FileDownloadStatus.completed) {
            // Only completed is refined here and every other state passes through, so
            // STATUS_INSTALLED must differ from every FileDownloadStatus value.
            return isInstalled(model) ? STATUS_INSTALLED : FileDownloadStatus.completed;
        }
        return status;
    }

    /**
     * 下载包的包名；不是有效的 apk 时为 null
     */
    String getPackageName(TasksManagerModel model) {
        // Parses the apk file at the task path, and a missing or unreadable file gives null info.
        PackageInfo info = BaseApplication.getInstance().getPackageManager().getPackageArchiveInfo(model.getPath(), 0);
        return info == null ? null : info.packageName;
    }

    private boolean isInstalled(TasksManagerModel model) {
        String packageName = getPackageName(model);
        if (packageName == null) {
            return false;
        }
        try {
            // Throws NameNotFoundException when no package of that name is installed.
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getStatusText(String gameId) {
        TasksManagerModel model = getByGameId(gameId);
        if (model == null) {
            // With no task yet, the button shows the download label.
            return "下载";
        }
        int status = getStatus(model);
        if (status == STATUS_INSTALLED) {
            return "打开";
        } else if (status == FileDownloadStatus.completed) {
            return "安装";
        } else if (status == FileDownloadStatus.pending || status == FileDownloadStatus.started
                || status == FileDownloadStatus.connected) {
            // Pending, started and connected are matched before isIng, which also covers them.
            // This order makes them show the waiting label instead of a percentage.
            return "等待";
        } else if (FileDownloadStatus.isIng(status)) {
            // For 512 of 2048 bytes this shows 25%.
            return getProgress(model.getId()) + "%";
        } else if (status == FileDownloadStatus.error) {
            return "重试";
        }
        // Paused and any remaining state show the continue label, which matches the resume branch
        // in DownloadHelper.handleDownClick.
        return "继续";
    }

    /**
     * 下载进度，0 到 100
     */
    public int getProgress(int id) {
        long total = FileDownloader.getImpl().getTotal(id);
        long soFar = FileDownloader.getImpl().getSoFar(id);
        // Integer division truncates, so 2047 of 2048 bytes gives 99, not 100. A zero or unknown
        // total gives 0 instead of dividing by zero.
        return total <= 0 ? 0 : (int) (soFar * 100 / total);
    }

    public String getProgressText(String gameId) {
        TasksManagerModel model = getByGameId(gameId);
        if (model == null) {
            return "";
        }
        Context context = BaseApplication.getInstance();
        int status = getStatus(model);
        if (status == FileDownloadStatus.completed || status == STATUS_INSTALLED) {
            // Finished or installed tasks show the file's size on disk, formatted by the platform
            // for the current locale.
            return Formatter.formatFileSize(context, new File(model.getPath()).length());
        }
        // Every other state shows the percentage from getProgress.
        return getProgress(model.getId()) + "%";
    }

    /**
     * One listener is shared by every task started here, and each callback reads the model from
     * the task's tag.
     */
    private final FileDownloadListener taskListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener listener : updatersOf(model.getGameId())) {
                listener.onPending(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            // The speed is stored on the model before listeners run, so they can read it in
            // onProgress.
            model.setSpeed(task.getSpeed());
            for (ApklDownloadListener listener : updatersOf(model.getGameId())) {
                listener.onProgress(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener listener : updatersOf(model.getGameId())) {
                listener.onCompleted(model);
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener listener : updatersOf(model.getGameId())) {
                listener.onPaused(model, soFarBytes, totalBytes);
            }
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            TasksManagerModel model = (TasksManagerModel) task.getTag();
            for (ApklDownloadListener listener : updatersOf(model.getGameId())) {
                listener.onError(model, e);
            }
        }

        // FileDownloader's warn callback is ignored, so listeners get no event for it.
        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    /**
     * Opens tasksmanager.db at schema version 1.
     */
    private static class TasksDBHelper extends SQLiteOpenHelper {
        TasksDBHelper(Context context) {
            super(context, "tasksmanager.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // id is the primary key and holds the FileDownloader id, while game_size stores
            // TasksManagerModel.getSize.
            db.execSQL("CREATE TABLE tasks (id INTEGER PRIMARY KEY, game_id TEXT, game_name TEXT, game_icon TEXT,"
                    + " url TEXT, path TEXT, game_size TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
