// Parked, not built: first-commit lines cut from src/main/java/app/consent/banner/tv/ConsentTask.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 2-6

import android.content.pm.PackageManager;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

// first commit, lines 23-33

    /**
     * Diagnostics form, taskType 1: run() forwards code and exception to the profile installer
     * callback.
     */
    public ConsentTask(ProfileInstallReceiver.ResultDiagnostics diagnostics, int code, PackageManager.NameNotFoundException exception) {
        // run() sends every nonzero taskType to the diagnostics callback, so a task built here
        // always takes that branch.
        this.taskType = 1;
        this.target = diagnostics;
        this.code = code;
        this.data = exception;
    }

// first commit, lines 48-52
        if (this.taskType != 0) {
            ((ProfileInstaller.DiagnosticsCallback) this.target).a(this.code, this.data);
            // Returning here keeps the taskType 0 work below from also running.
            return;
        }

