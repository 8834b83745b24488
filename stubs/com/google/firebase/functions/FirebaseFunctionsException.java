/* Stand-in for Functions' exception (see FirebaseFunctions): a function's refusal, with its code. */
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
    /**
     * Only five codes exist here; the SDK's enum holds the full set of codes, such as INTERNAL and
     * PERMISSION_DENIED.
     */
    public enum Code { OK, INVALID_ARGUMENT, NOT_FOUND, FAILED_PRECONDITION, UNAUTHENTICATED }

    private final Code code;
    private final Object details;

    public FirebaseFunctionsException(String message, Code code, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public Code getCode() {
        return code;
    }

    public Object getDetails() {
        return details;
    }
}
