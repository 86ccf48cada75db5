/*
 * Checks whether the app runs in an emulator, on a rooted device, under a debugger or with foreign
 * native libraries loaded, and ends the process when it finds a problem. checkRunningModel posts
 * performChecks to the main thread, which runs the checks in a fixed order and stops at the first
 * hit. An emulator hit shows a dialog; every other hit goes through handleSecurityIssue, which
 * shows a toast and kills the process three seconds later. The static flags securityIssueDetected
 * and ignoreEmulatorCheck are shared by all runs, so after one issue later runs return at once,
 * and after the user dismisses the emulator warning later runs skip that check. Most probes read
 * /proc files or package state and treat any read failure as nothing found.
 */
package com.callanor.shell;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RunningEnvCheckUtil {
    private static final String TAG = "EnvCheck";
    /**
     * Directory of extra native libraries. performChecks overwrites it on every run, and
     * getWhitelistedLibraries counts the .so names inside it as allowed.
     */
    public static File deFile;
    /**
     * Cached set of allowed library file names. It is filled only while empty, so once populated
     * it is reused as is. Because it is public, any caller can add names before the library check
     * runs.
     */
    public static Set<String> whitelist = new HashSet<>();
    /**
     * Set when the user picks the continue button in the emulator dialog, and never cleared for
     * the life of the process.
     */
    private static boolean ignoreEmulatorCheck = false;
    /**
     * Set by handleSecurityIssue. Once true, performChecks returns immediately, so a pending exit
     * is not followed by more toasts or dialogs.
     */
    private static boolean securityIssueDetected = false;

    /**
     * Compared with loaded library file names through equalsIgnoreCase, so only an exact name
     * hits. For example, a mapping of .../LIBDOBBY.so matches, but libdobby2.so does not.
     */
    private static final String[] SUSPICIOUS_LIB_NAMES = {
            "libhello.so", "libsubstrate.so", "libcycript.so",
            "libfrida-gadget.so", "libfrida-agent.so", "libxposed.so",
            "libtailhook.so", "libinjectkit.so", "libdobby.so",
            "libfishhook.so", "libandhook.so", "libhookzz.so",
            "libartfinder.so", "libdexfinder.so"
    };

    private static final String[] ROOT_PATHS = {
            "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/",
            "/vendor/bin/", "/su/bin/", "/data/local/", "/data/local/bin/",
            "/data/local/xbin/", "/magisk/.core/bin/"
    };

    /**
     * Package names probed by checkRootPackagesActive; one installed and enabled entry is enough
     * for that signal.
     */
    private static final String[] ROOT_PACKAGES = {
            "com.koushikdutta.superuser", "com.thirdparty.superuser",
            "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.topjohnwu.magisk", "me.phh.superuser"
    };

    /**
     * Path prefixes treated as system locations; getLoadedLibraries drops any mapping that starts
     * with one of them before any name is compared.
     */
    private static final String[] SYSTEM_LIB_PREFIXES = {
            "/system/", "/vendor/", "/apex/", "/odm/", "/product/", "/system_ext/"
    };

    /**
     * Posting to the main looper makes the checks, and the dialog and toasts they may show, run on
     * the main thread even when called from another thread. The checks run later, after this
     * method has returned.
     */
    public static void checkRunningModel(Application context, File deFiles){
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                performChecks(context, deFiles);
            }
        });
    }

    /**
     * Runs the checks in order and stops at the first one that fires, so checkSuspiciousLibraries
     * runs only when every earlier test passed. An exception from any step is logged and ends the
     * run without further action.
     */
    private static void performChecks(Application context, File deFiles) {
        if (securityIssueDetected) {
            Log.d(TAG, "已检测到安全问题，跳过本次检测");
            return;
        }

        // Stored before the checks so getWhitelistedLibraries can use it at the end of this run.
        deFile = deFiles;
        Log.i(TAG, "开始运行环境检测");

        try {
            // An emulator hit does not exit directly. It returns here and leaves the decision to
            // the dialog, which may call performChecks again with this check turned off.
            if (!ignoreEmulatorCheck && isEmulator(context)) {
                Log.w(TAG, "检测到模拟器环境");
                showEmulatorDialog(context, deFiles);
                return;
            }

            if (isRooted(context)) {
                handleSecurityIssue(context, "设备已 Root");
                return;
            }

            if (isDebuggable(context)) {
                handleSecurityIssue(context, "应用处于 Debug 状态");
                return;
            }

            if (Debug.isDebuggerConnected()) {
                handleSecurityIssue(context, "检测到调试器连接");
                return;
            }

            if (AdbDetectionUtil.isAdbEnabled(context)) {
                handleSecurityIssue(context, "ADB 调试已启用");
                return;
            }

            if (isUnderTraced()) {
                handleSecurityIssue(context, "进程被跟踪");
                return;
            }

            if (isGdbDebuggerAttached()) {
                handleSecurityIssue(context, "检测到 GDB 调试器");
                return;
            }

            if (isInjectedLibraryDetected()) {
                handleSecurityIssue(context, "检测到动态注入");
                return;
            }

            checkSuspiciousLibraries(context);
            Log.i(TAG, "运行环境检测完成，无异常");

        } catch (Exception e) {
            Log.e(TAG, "运行环境检测异常: " + e.getMessage(), e);
        }
    }

    /**
     * The flag is set first, so a later performChecks call, for example from the dialog, does
     * nothing while the exit is pending.
     */
    private static void handleSecurityIssue(Context context, String issue) {
        securityIssueDetected = true;
        Log.w(TAG, "安全问题: " + issue);
        Toast.makeText(context, "运行环境异常: " + issue, Toast.LENGTH_LONG).show();
        exitApp(context);
    }

    private static void exitApp(Context context) {
        Log.w(TAG, "应用即将退出");
        // The 3000 ms delay lets the long toast show before the process is killed. System.exit
        // only matters if killProcess has not already ended the process.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }
        }, 3000);
    }

    /**
     * Posts again to the main looper, so the dialog appears after the current performChecks call
     * has returned.
     */
    private static void showEmulatorDialog(Context context, File deFiles) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // If the window cannot be added, for example because the context has no window
                // token, the exception is only logged. No further check runs until
                // checkRunningModel is called again.
                try {
                new AlertDialog.Builder(context)
                        .setTitle("运行环境警告")
                        .setMessage("检测到当前设备为模拟器环境，可能存在安全风险。\n\n请选择操作：")
                        .setPositiveButton("忽略并继续", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Set before the rerun so the next performChecks call skips
                                // isEmulator and goes on with the root and debugger checks.
                                ignoreEmulatorCheck = true;
                                Toast.makeText(context.getApplicationContext(),
                                        "已忽略模拟器检测", Toast.LENGTH_SHORT).show();
                                Log.i(TAG, "用户选择忽略模拟器检测");
                                performChecks((Application)context, deFiles);
                            }
                        })
                        .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i(TAG, "用户选择退出");
                                exitApp(context);
                            }
                        })
                        .setCancelable(false)
                        .show();
                } catch (WindowManager.BadTokenException e) {
                    Log.e(TAG, "无法显示模拟器提示对话框: " + e.getMessage(), e);
                }
            }
        });
    }

    /**
     * Fires on build property names, on hardware traces, or on an operator name or missing dialer
     * confirmed by hardware traces. The known-device test runs first and can clear the device
     * before any of these are tried.
     */
    public static boolean isEmulator(Context context) {
        if (isKnownRealDevice()) {
            return false;
        }

        if (checkBuildProperties()) return true;
        if (checkHardwareFeatures()) return true;
        // An operator name of android or a missing dialer can also occur on real devices without
        // telephony, so each needs hasEmulatorSignals as well.
        if (checkOperatorName(context) && hasEmulatorSignals()) return true;
        if (checkDialCapability(context) && hasEmulatorSignals()) return true;
        return false;
    }

    /**
     * Returns true only for the listed makers. For the first group it relies on an extra hardware
     * verification; for the brand list it requires that no emulator hardware traces exist. Any
     * other maker returns false and leaves the decision to the later checks.
     */
    private static boolean isKnownRealDevice() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND.toLowerCase();

        if (manufacturer.contains("huawei") || brand.contains("huawei") ||
                manufacturer.contains("honor") || brand.contains("honor")) {
            return verifyHuaweiRealDevice();
        }

        String[] knownBrands = {"xiaomi", "redmi", "oppo", "vivo", "samsung",
                "oneplus", "meizu", "zte", "lenovo", "motorola",
                "nokia", "sony", "lg", "asus", "pixel", "realme"};

        // Matching is by substring on lowercased values, so any manufacturer or brand containing a
        // listed word counts; for example, a brand of "Redmi" becomes "redmi" and hits.
        for (String known : knownBrands) {
            if (manufacturer.contains(known) || brand.contains(known)) {
                return !hasEmulatorSignals();
            }
        }

        return false;
    }

    /**
     * Passes if any one of three hints holds: the hardware name contains one of two chip words,
     * the board is non-empty and not generic, or the model lacks "sdk" and "emulator". For
     * example, a model of "ABC-AL00" alone is enough to pass.
     */
    private static boolean verifyHuaweiRealDevice() {
        String hardware = Build.HARDWARE;
        if (hardware != null && (hardware.toLowerCase().contains("kirin") ||
                hardware.toLowerCase().contains("qcom"))) {
            return true;
        }

        String board = Build.BOARD;
        if (board != null && !board.isEmpty() && !board.toLowerCase().contains("generic")) {
            return true;
        }

        String model = Build.MODEL;
        if (model != null && !model.contains("sdk") && !model.toLowerCase().contains("emulator")) {
            return true;
        }

        return false;
    }

    /**
     * Any single match is enough, except test-keys, which also needs hardware traces because
     * test-keys builds exist on real devices. The fingerprint is lowercased, but the model and
     * manufacturer matches are case-sensitive.
     */
    private static boolean checkBuildProperties() {
        String fingerprint = Build.FINGERPRINT.toLowerCase();
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String product = Build.PRODUCT;

        return fingerprint.startsWith("generic") ||
                fingerprint.contains("vbox") ||
                model.contains("google_sdk") ||
                model.contains("Emulator") ||
                model.contains("Android SDK built for x86") ||
                manufacturer.contains("Genymotion") ||
                (brand.startsWith("generic") && device.startsWith("generic")) ||
                "google_sdk".equals(product) ||
                (fingerprint.contains("test-keys") && hasEmulatorSignals());
    }

    private static boolean checkHardwareFeatures() {
        return checkCpuInfo() ||
                checkQemuDrivers() ||
                checkDeviceFiles();
    }

    private static boolean checkCpuInfo() {
        // checkFileContains matches both words without regard to case, so "goldfish" in lower case
        // also counts.
        return checkFileContains("/proc/cpuinfo", "Goldfish", "android-build");
    }

    private static boolean checkQemuDrivers() {
        return checkFileContains("/proc/tty/drivers", "goldfish_tty", "goldfish_pipe");
    }

    /**
     * The presence of any one of these paths is enough; only existence is checked, not contents.
     */
    private static boolean checkDeviceFiles() {
        String[] emulatorFiles = {
                "/dev/socket/qemud",
                "/dev/qemu_pipe",
                "/system/lib/libc_malloc_debug_qemu.so",
                "/sys/qemu_trace",
                "/system/bin/qemu-props"
        };

        for (String path : emulatorFiles) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    private static boolean checkOperatorName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String name = tm.getNetworkOperatorName();
                return name != null && name.toLowerCase().equals("android");
            }
        } catch (Exception e) {
            Log.d(TAG, "运营商检测异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * Returns true when no activity can handle a dial intent. The number only makes the intent
     * resolvable; its value plays no role.
     */
    private static boolean checkDialCapability(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:123456"));
            PackageManager pm = context.getPackageManager();
            return intent.resolveActivity(pm) == null;
        } catch (Exception e) {
            Log.d(TAG, "拨号检测异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * Uses the same three probes as checkHardwareFeatures, here as confirmation for weaker
     * signals. Each call reads the files again.
     */
    private static boolean hasEmulatorSignals() {
        return checkCpuInfo() || checkQemuDrivers() || checkDeviceFiles();
    }

    /**
     * Counts four independent signals and reports root only when at least two agree. For example,
     * an executable su plus an enabled root manager gives 2 and returns true, while a single
     * writable system mount gives 1 and is only logged.
     */
    public static boolean isRooted(Context context) {
        int rootSignalCount = 0;
        StringBuilder detectedSignals = new StringBuilder();

        if (checkSuBinaryStrict()) {
            rootSignalCount++;
            detectedSignals.append("su文件; ");
        }

        if (checkRootPackagesActive(context)) {
            rootSignalCount++;
            detectedSignals.append("Root应用; ");
        }

        if (checkMagiskFeatures()) {
            rootSignalCount++;
            detectedSignals.append("Magisk; ");
        }

        if (checkWritableSystemStrict()) {
            rootSignalCount++;
            detectedSignals.append("系统分区可写; ");
        }

        if (rootSignalCount >= 2) {
            Log.w(TAG, "Root 检测触发: " + detectedSignals.toString());
            return true;
        } else if (rootSignalCount == 1) {
            Log.d(TAG, "检测到单一 Root 信号（可能误判）: " + detectedSignals.toString());
            return false;
        }

        return false;
    }

    /**
     * Each of the five paths counts when the file exists and is executable. /system/bin/su is not
     * enough by itself: "su -v" must also run and exit with 0. An exec failure or a non-zero exit
     * leaves the result false.
     */
    private static boolean checkSuBinaryStrict() {
        String[] suPaths = {
                "/system/xbin/su",
                "/system/sbin/su",
                "/sbin/su",
                "/vendor/bin/su",
                "/su/bin/su"
        };

        for (String path : suPaths) {
            File suFile = new File(path);
            if (suFile.exists() && suFile.canExecute()) {
                Log.d(TAG, "发现可执行 su: " + path);
                return true;
            }
        }

        File systemBinSu = new File("/system/bin/su");
        if (systemBinSu.exists() && systemBinSu.canExecute()) {
            try {
                // Runs su by name, so the binary used is whatever the process search path
                // resolves. waitFor blocks the calling thread, here the main thread, until su
                // exits.
                Process process = Runtime.getRuntime().exec(new String[]{"su", "-v"});
                process.waitFor();
                if (process.exitValue() == 0) {
                    Log.d(TAG, "su 命令可执行且返回成功");
                    return true;
                }
            } catch (Exception e) {
                Log.d(TAG, "su 文件存在但执行失败（厂商自带）: " + e.getMessage());
            }
        }

        return false;
    }

    /**
     * An installed package counts when its enabled state is ENABLED or DEFAULT; a disabled one is
     * skipped. If the state query throws, the package still counts because it was found. Packages
     * that are not installed raise NameNotFoundException and are passed over silently.
     */
    private static boolean checkRootPackagesActive(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String packageName : ROOT_PACKAGES) {
            try {
                pm.getPackageInfo(packageName, 0);
                try {
                    int state = pm.getApplicationEnabledSetting(packageName);
                    if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED ||
                            state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                        Log.d(TAG, "Root 应用已启用: " + packageName);
                        return true;
                    }
                } catch (Exception e) {
                    Log.d(TAG, "发现 Root 应用: " + packageName);
                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Exception e) {
                Log.d(TAG, "包检测异常: " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Any of the three paths that exists and is readable counts. Otherwise the mount table of this
     * process is searched for the keyword without regard to case.
     */
    private static boolean checkMagiskFeatures() {
        String[] magiskPaths = {
                "/sbin/.magisk",
                "/cache/.magisk",
                "/data/adb/magisk"
        };

        for (String path : magiskPaths) {
            File file = new File(path);
            if (file.exists() && file.canRead()) {
                Log.d(TAG, "发现 Magisk 特征: " + path);
                return true;
            }
        }

        if (checkFileContains("/proc/self/mounts", "magisk")) {
            Log.d(TAG, "mounts 中发现 magisk");
            return true;
        }

        return false;
    }

    /**
     * Looks for a mount line naming one of three partitions with "rw," and without "ro,". For
     * example, "/dev/block/dm-1 /vendor ext4 rw,seclabel,relatime 0 0" matches on a user build.
     * Lines are skipped on test-keys, eng or userdebug builds, whose partitions may be writable by
     * design.
     */
    private static boolean checkWritableSystemStrict() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/self/mounts"));
            String line;
            while ((line = reader.readLine()) != null) {
                // This is a substring test, not an exact mount point, so paths such as /system_ext
                // also satisfy it.
                if ((line.contains("/system") || line.contains("/vendor") || line.contains("/product")) &&
                        line.contains("rw,") && !line.contains("ro,")) {

                    if (Build.FINGERPRINT.contains("test-keys") ||
                            Build.TYPE.equals("eng") ||
                            Build.TYPE.equals("userdebug")) {
                        continue;
                    }

                    Log.d(TAG, "系统分区可写（非调试设备）: " + line);
                    reader.close();
                    return true;
                }
            }
            reader.close();
        } catch (Exception e) {
            Log.d(TAG, "mounts 读取异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * Reads the debuggable flag from the app's own ApplicationInfo; any failure counts as not
     * debuggable.
     */
    private static boolean isDebuggable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads this process's status file and fires when the TracerPid value is non-zero. For
     * example, "TracerPid:\t4321" splits into two parts, parses to 4321 and returns true, while
     * "TracerPid:\t0" keeps reading. A parse error is caught and yields false.
     */
    private static boolean isUnderTraced() {
        String path = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] parts = line.split(":");
                    if (parts.length == 2) {
                        int tracerPid = Integer.parseInt(parts[1].trim());
                        if (tracerPid != 0) {
                            reader.close();
                            Log.d(TAG, "TracerPid: " + tracerPid);
                            return true;
                        }
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            Log.d(TAG, "Ptrace 检测异常: " + e.getMessage());
        }
        return false;
    }

    private static boolean isGdbDebuggerAttached() {
        return isGdbPortListening();
    }

    /**
     * Each /proc/net/tcp entry lists local and remote addresses as hex IP:port, so this substring
     * test matches the port on either side of any entry, in both letter cases.
     */
    private static boolean isGdbPortListening() {
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/net/tcp"));
            String line;
            while ((line = reader.readLine()) != null) {
                // 0x13AF is port 5039, used by gdbserver
                if (line.contains(":13AF") || line.contains(":13af")) {
                    Log.d(TAG, "检测到 GDB 端口监听");
                    reader.close();
                    return true;
                }
            }
            reader.close();
        } catch (Exception e) {
            Log.d(TAG, "TCP 端口检测异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * Only non-system libraries reach this comparison, because getLoadedLibraries has already
     * filtered out paths with SYSTEM_LIB_PREFIXES.
     */
    private static boolean isInjectedLibraryDetected() {
        try {
            Set<String> loadedLibs = getLoadedLibraries();
            for (String lib : loadedLibs) {
                for (String suspiciousLib : SUSPICIOUS_LIB_NAMES) {
                    if (lib.equalsIgnoreCase(suspiciousLib)) {
                        Log.w(TAG, "检测到可疑注入库: " + suspiciousLib);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "注入库检测异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * Stricter than the name list: the first non-system library whose name is not whitelisted ends
     * the app. For example, a libfoo.so loaded from outside the app's native directory and deFile
     * triggers it. The loop breaks after one hit, so only one exit is scheduled.
     */
    private static void checkSuspiciousLibraries(Context context) {
        Set<String> loadedLibs = getLoadedLibraries();
        Set<String> whiteLibs = getWhitelistedLibraries(context);

        for (String lib : loadedLibs) {
            if (!whiteLibs.contains(lib)) {
                Log.w(TAG, "检测到异常库: " + lib);
                handleSecurityIssue(context, "发现异常动态库: " + lib);
                break;
            }
        }
    }

    /**
     * Parses /proc/self/maps, whose lines hold address, permissions, offset, device, inode and
     * path separated by whitespace, so field 5 is the path. Lines without a path have fewer fields
     * and are skipped.
     */
    private static Set<String> getLoadedLibraries() {
        Set<String> loadedLibs = new HashSet<>();

        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(".so")) {
                    String[] parts = line.split("\\s+");
                    if (parts.length >= 6) {
                        String path = parts[5];
                        if (path.endsWith(".so") && !isSystemLibrary(path)) {
                            String fileName = new File(path).getName();
                            // Only the bare file name is kept, so the same name loaded from two
                            // directories counts once and is compared by name alone.
                            loadedLibs.add(fileName);
                        }
                    }
                }
            }
            reader.close();
        } catch (IOException e) {
            Log.e(TAG, "读取 maps 异常: " + e.getMessage());
        }

        return loadedLibs;
    }

    private static boolean isSystemLibrary(String path) {
        for (String prefix : SYSTEM_LIB_PREFIXES) {
            if (path.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Built from the app's native library directory plus deFile, each filtered to names ending in
     * .so. A failure reading the first still lets deFile be added. If both yield nothing, the set
     * stays empty and is rebuilt on the next call.
     */
    private static Set<String> getWhitelistedLibraries(Context context) {
        if (whitelist.isEmpty()) {
            try {
                File libDir = new File(context.getApplicationInfo().nativeLibraryDir);
                File[] files = libDir.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".so");
                    }
                });

                if (files != null) {
                    for (File file : files) {
                        whitelist.add(file.getName());
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "读取应用库目录异常: " + e.getMessage());
            }

            if (deFile != null && deFile.exists()) {
                File[] deFiles = deFile.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".so");
                    }
                });

                if (deFiles != null) {
                    for (File file : deFiles) {
                        whitelist.add(file.getName());
                    }
                }
            }
        }

        return whitelist;
    }

    /**
     * Returns true at the first line that contains any keyword, ignoring case. A missing or
     * unreadable file gives false, so an absent proc file never counts as evidence.
     */
    private static boolean checkFileContains(String filePath, String... keywords) {
        try {
            BufferedReader reader = new BufferedReader(new FileReader(filePath));
            String line;
            while ((line = reader.readLine()) != null) {
                for (String keyword : keywords) {
                    if (line.toLowerCase().contains(keyword.toLowerCase())) {
                        reader.close();
                        return true;
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties class. Any
     * failure, including the class not being found, returns defaultValue.
     */
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> spClass = Class.forName("android.os.SystemProperties");
            Method getMethod = spClass.getMethod("get", String.class, String.class);
            return (String) getMethod.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
