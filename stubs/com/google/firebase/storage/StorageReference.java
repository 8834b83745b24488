/* Stand-in for Storage's StorageReference (see FirebaseStorage): one path in the bucket. */
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String childPath) {
        return new StorageReference(path.isEmpty() ? childPath : path + "/" + childPath);
    }

    private File file() {
        return new File(ActivityThread.currentApplication().getCacheDir(), "firebase-storage/" + path);
    }

    /**
     * Copies the bytes before returning and gives a completed Task, where Firebase returns an
     * UploadTask that uploads asynchronously.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        Context context = ActivityThread.currentApplication();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File target = file();
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(new UploadTask.TaskSnapshot(this));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        File stored = file();
        // Gives a file URI to the cached copy, where Firebase gives an https download URL.
        return stored.exists() ? Tasks.forResult(Uri.fromFile(stored))
                : Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }
}
