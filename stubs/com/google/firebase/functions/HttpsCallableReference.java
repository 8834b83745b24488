/* Stand-in for Functions' HttpsCallableReference (see FirebaseFunctions). */
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import backend.CloudFunctions;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        try {
            // An exception of any other type escapes call() as a throw here; the SDK reports each
            // failure through the returned task.
            return Tasks.forResult(new HttpsCallableResult(CloudFunctions.call(name, data, FirebaseAuth.getInstance().getUid())));
        } catch (FirebaseFunctionsException e) {
            return Tasks.forException(e);
        }
    }
}
