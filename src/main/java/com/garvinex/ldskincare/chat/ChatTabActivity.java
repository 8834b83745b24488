/*
 * Chat screen that renders the user's Firestore messages in a local HTML page and sends new text
 * and media. A snapshot listener on the user's messages, ordered by creation time, refills the
 * static CurrentMessages.messages list. convertMessages turns that list into one JavaScript string
 * of am(...) calls evaluated in the WebView, and the pageLoaded flag lets this run from the
 * listener or from onPageFinished, whichever comes last. Typed text goes straight to
 * FirebaseData.sendMyMessage, while camera, video or gallery picks are started here and upload
 * results arrive as local broadcasts that are sent as messages too. Left-side messages found
 * unread while rendering are marked seen through FirebaseData.
 */
package com.garvinex.ldskincare.chat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.garvinex.ldskincare.FileUploadedReceiver;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityChatBinding;
import com.garvinex.ldskincare.model.CurrentMessages;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.Message;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatTabActivity extends FileUploadActivity {

    private ActivityChatBinding mBinding;
    ArrayList<Message> messages;
    /**
     * Script built by the last convertMessages call, overwritten on each render.
     */
    String js;
    /**
     * Request codes for the gallery, photo and video activities started for a result, one distinct
     * code per source.
     */
    private final static int FILECHOOSER = 1;
    private final static int TAKE_IMAGE = 2;
    private final static int TAKE_VIDEO = 3;
    private final static int PERMISSION_REQUEST_CODE = 200;

    FileUploadedReceiver fileUploadedReceiver;
    ListenerRegistration messagesRegistration;
    /**
     * Stays false until chat.html finishes loading. While false, snapshot events only fill the
     * list.
     */
    boolean pageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        // Entry animation; onBackPressed plays the matching reverse pair on exit.
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down);

        BaseUtils.getInstance().setViewText(mBinding.chatTitle, "chat_personal_assistant_title", this);

        // Uploaded files are sent as messages using the link and type from the broadcast. A
        // missing type defaults to 0. The receiver is registered only between onResume and
        // onPause, so broadcasts sent while paused are not received. It is a local receiver, so
        // only this app's own uploads reach it.
        fileUploadedReceiver = new FileUploadedReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A missing fileLink extra yields null, which is passed on as the message
                    // content.
                    FirebaseData.getInstance().sendMyMessage(intent.getStringExtra("fileLink"), intent.getIntExtra("type", 0), ChatTabActivity.this);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mBinding.chatInput.setText("");
            }
        };

        messages = new ArrayList<>();
        // JavaScript must be on, because messages are drawn only by evaluating am(...) scripts in
        // the page.
        mBinding.chatWebview.getSettings().setJavaScriptEnabled(true);
        // The custom client keeps link taps inside the app and marks when the page is ready.
        mBinding.chatWebview.setWebViewClient(new MyWebViewClient());
        mBinding.chatWebview.loadUrl("file:///android_asset/chat.html");
        // Checks that the user's ChatRoom document exists. The room is keyed by the ID stored in
        // SharedPrefManager while the message query below uses CurrentUser.user, so both must hold
        // the same user. The completion listener is bound to this activity and is dropped when the
        // activity stops.
        FirebaseFirestore.getInstance().
                collection("ChatRoom").
                document(SharedPrefManager.getInstance().getCurrentUserId()).
                get().
                addOnCompleteListener(this, new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        // Only a successful fetch of a document with no data creates the room. A
                        // failed fetch creates nothing and is not retried.
                        if (task.isSuccessful() && task.getResult().getData() == null) {
                            FirebaseData.getInstance().createChatRoom();
                        }
                    }
                });
        mBinding.sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Typed text is sent with type 1, while upload broadcasts supply their own
                    // type. On the encoding exception the stack trace is printed and the input is
                    // still cleared.
                    FirebaseData.getInstance().sendMyMessage(mBinding.chatInput.getText().toString(), 1, ChatTabActivity.this);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mBinding.chatInput.setText("");
                BaseUtils.getInstance().hideKeyboard(ChatTabActivity.this, mBinding.chatInput);
                // Clearing focus fires the focus listener below, which swaps the send button back
                // for the attach button.
                mBinding.chatInput.clearFocus();
            }
        });

        // Replaced with a new list on each onCreate. The snapshot listener and onPageFinished both
        // read this shared static list.
        CurrentMessages.messages = new ArrayList<>();
        // CurrentUser.user must be set before this screen opens; its ID selects the Chats document
        // whose messages subcollection is watched.
        String userid = CurrentUser.user.getUserID();

        try {
            // Ordered by createdOn ascending, so the page shows the oldest message first. The
            // listener is removed when the screen is destroyed.
            messagesRegistration = FirebaseFirestore.getInstance().
                    collection("Chats").
                    document(userid).collection("messages").orderBy("createdOn", Query.Direction.ASCENDING)
                    .addSnapshotListener(new EventListener<QuerySnapshot>() {
                        @Override
                        public void onEvent(@Nullable QuerySnapshot value, @Nullable FirebaseFirestoreException error) {
                            // The list is cleared on every event, including errors. Rendering runs
                            // only when documents exist and chat.html has loaded, so an empty result
                            // leaves the last page content in place; onPageFinished renders what
                            // arrived before the page.
                            CurrentMessages.messages.clear();
                            if (value != null && !value.isEmpty()) {
                                List<DocumentSnapshot> documentSnapshots = value.getDocuments();
                                for (DocumentSnapshot documentSnapshot : documentSnapshots) {
                                    // Each document is mapped to a Message by field names.
                                    Message message = documentSnapshot.toObject(Message.class);
                                    CurrentMessages.messages.add(message);
                                }
                                if (pageLoaded) convertMessages(CurrentMessages.messages);
                            }
                        }
                    });

        } catch (Exception ex) {
            // A failure here leaves messagesRegistration null, which onDestroy checks for.
            Log.d(TAG, ex.toString());
        }

        mBinding.attachFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If any checked permission is missing, only the request is made and the picker is
                // not opened on this tap.
                if (!checkPermission()) {
                    requestPermission();
                } else {
                    openImageIntent();
                }
            }//onClick
        });


        mBinding.chatInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus shows the send button in place of the attach button. Either way
                // pageDown(true) scrolls the page to its bottom.
                if (hasFocus) {
                    mBinding.attachFile.setVisibility(View.GONE);
                    mBinding.sendMessage.setVisibility(View.VISIBLE);
                    mBinding.chatWebview.pageDown(true);
                } else {
                    mBinding.attachFile.setVisibility(View.VISIBLE);
                    mBinding.sendMessage.setVisibility(View.GONE);
                    mBinding.chatWebview.pageDown(true);
                }
            }
        });

        mBinding.btnBackChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Returns true only if every checked permission is granted, and from API 29
     * ACCESS_MEDIA_LOCATION is required as well. INTERNET and ACCESS_NETWORK_STATE are
     * install-time permissions, so in practice the result turns on storage, camera and, on API 29
     * and up, media location.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET);
        int result1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE);
        int result2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NOTIFICATION_POLICY);
        int result3 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result4 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int result5 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION);
        int result6 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED &&
                    result5 == PackageManager.PERMISSION_GRANTED && result4 == PackageManager.PERMISSION_GRANTED &&
                    result6 == PackageManager.PERMISSION_GRANTED;
        } else {
            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED && result3 == PackageManager.PERMISSION_GRANTED &&
                    result4 == PackageManager.PERMISSION_GRANTED && result6 == PackageManager.PERMISSION_GRANTED;
        }
    }
    public void requestPermission() {
        // On API 29 and up ACCESS_MEDIA_LOCATION is added to the request. The outcome comes back
        // through the activity's permission-result callback tagged with PERMISSION_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.INTERNET,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_MEDIA_LOCATION,

                    },
                    PERMISSION_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.INTERNET,
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                    },
                    PERMISSION_REQUEST_CODE);
        }
    }
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL returns false, letting the WebView handle the load itself.
            if (url == null) return false;
            // Both branches return true, so the WebView never navigates away from chat.html. A URL
            // ending in .img after trimming and lower-casing is ignored. Any other URL, such as
            // one ending in photo.JPG, opens FullscreenImageActivity with the untrimmed URL as the
            // link extra.
            String filename = url.trim().toLowerCase();
            if (filename.endsWith(".img")) {
                return true;
            } else {
                startActivity(new Intent(ChatTabActivity.this, FullscreenImageActivity.class).putExtra("link", url));
                return true;
            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Scrolls to the bottom of the freshly loaded page.
            mBinding.chatWebview.pageDown(true);
            // From here on the snapshot listener renders each event itself.
            pageLoaded = true;
            if (!CurrentMessages.messages.isEmpty()) convertMessages(CurrentMessages.messages);
        }
    }

    private void openImageIntent() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select source");
        // Indexes 0, 1 and 2 of this array select photo, video and gallery in the click handler
        // below.
        String[] modes = new String[]{"Take Photo","Take Video", "Gallery"};
        builder.setItems(modes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

                if(i==0){ // take photo
                    dispatchTakePictureIntent();
                }

                if(i==1){ // take video
                    dispatchTakeVideoIntent();
                }

                if(i==2){ // choose from gallery
                    // ACTION_PICK on the images collection offers images only, and the pick
                    // returns under FILECHOOSER.
                    Intent getContentIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(getContentIntent, FILECHOOSER);
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds one script in js with one call am(content, id, type, side, meta) per message, wrapped
     * in try/catch so a JavaScript error shows an alert. Own messages go right with avatar false
     * and their stored seen value. Others go left with an avatar URL and seen forced to false. For
     * example, own text hi with id 7 and type 1 yields
     * am(`hi`,'7','1','right',{'avatar':false,...}).
     */
    public void convertMessages(ArrayList<Message> list) {

        js = "try{";
        ArrayList<Message> unreadAdminMessages = new ArrayList<>();
        for (Message message : list) {
            // A message without createdOn ends the method at once, so nothing from this list is
            // rendered and nothing is marked seen.
            if (message.createdOn == null) return;
            String patient = "{'avatar':false,'createdOn':'" + BaseUtils.getInstance().getDateForChat(message.createdOn) + "','seen':" + message.seen + "}";
            // The side is chosen by comparing the sender with CurrentUser.user; a null userId
            // would throw here.
            if (message.userId.equals(CurrentUser.user.getUserID())) {
                js += "am(`" + escapeForTemplate(message.content) + "`,'" + escapeForQuoted(String.valueOf(message.id)) + "','" + escapeForQuoted(String.valueOf(message.type)) + "','right'," + patient + ");";
            } else {
                String picture = "https://cdn.example/chat-admin/admin-avatar.png";
                if (!message.userId.equals(CurrentUser.user.getUserID())) {
                    // A left-side message uses its own picture and falls back to the default
                    // avatar when that is null or empty.
                    picture = message.picture;
                    if (picture == null || picture.length() == 0) {
                        picture = "https://cdn.example/chat-admin/admin-avatar.png";
                    }

                    // checking for unread messages
                    if (!message.seen) {
                        // Only unseen left-side messages are collected for marking; own messages
                        // are never marked here.
                        unreadAdminMessages.add(message);
                    }
                }
                String manager = "{'avatar':'" + escapeForQuoted(picture) + "','createdOn':'" + BaseUtils.getInstance().getDateForChat(message.createdOn) + "','seen':" + false + "}";
                js += "am(`" + escapeForTemplate(message.content) + "`,'" + escapeForQuoted(String.valueOf(message.id)) + "','" + escapeForQuoted(String.valueOf(message.type)) + "','left'," + manager + ");";
            }
        }

        // setting all unread messages to seen
        if (unreadAdminMessages.size() > 0) {
            // Called at most once per render with every unread left-side message found, before the
            // script is applied.
            FirebaseData.getInstance().seenAdminMessages(unreadAdminMessages);
        }

        js += " }catch(e){alert(e)}";
        applyToWebview("");
        applyToWebview(js);
        Log.d("CHATMES", js);
    }

    // Escapes text so it stays a plain string inside a JavaScript template literal
    private static String escapeForTemplate(String text) {
        if (text == null) return null;
        // Backslashes are doubled first, so the backslashes added for ` and ${ are not doubled
        // again; for example a`b${c} becomes a\`b\${c}. A null text returns null, which the
        // caller's concatenation renders as the word null.
        return text.replace("\\", "\\\\").replace("`", "\\`").replace("${", "\\${");
    }

    // Escapes text so it stays a plain string inside a single-quoted JavaScript string
    private static String escapeForQuoted(String text) {
        if (text == null) return null;
        // Uses the same backslash-first order, then escapes quotes and line breaks: it's becomes
        // it\'s and a newline becomes \n. U+2028 and U+2029 are escaped because they end a line
        // inside a JavaScript string.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * Evaluates the script in the chat WebView on API 19 and later. On older versions nothing
     * happens, and the script's return value is ignored either way.
     */
    private void applyToWebview(final String javascript) {
        // In KitKat+ you should use the evaluateJavascript method
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.chatWebview.evaluateJavascript(javascript, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This action must match the one used when the upload broadcast is sent.
        IntentFilter intentFilter = new IntentFilter("com.garvinex.ldskincare.action.UPLOADED");
        LocalBroadcastManager.getInstance(this).registerReceiver(fileUploadedReceiver, intentFilter);

    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fileUploadedReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the Firestore listener so no snapshot reaches this destroyed screen. The field is
        // null when registration failed in onCreate.
        if (messagesRegistration != null) messagesRegistration.remove();
        super.onDestroy();
    }

    /**
     * Absolute path of the most recently created photo or video file; both create methods
     * overwrite it.
     */
    String currentPhotoPath;

    private void dispatchTakePictureIntent() {
        // A file is created and the camera started only when some camera app can handle the
        // intent. Otherwise the tap does nothing.
        Intent    takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri uri;
                // The authority must match the FileProvider declared for the app, or getUriForFile
                // throws. The content URI lets the camera app write into this app's own directory.
                uri = FileProvider.getUriForFile(this, "com.garvinex.ldskincare.fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The target URI is saved before launch, since with EXTRA_OUTPUT the camera writes
                // to it instead of returning the image in the result.
                SharedPrefManager.getInstance().saveLastCameraFile(uri.toString());
                startActivityForResult(takePictureIntent, TAKE_IMAGE);
            }
        }
    }

    private void dispatchTakeVideoIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Follows the photo flow with the same provider and saved URI, but with an .mp4 file and
        // TAKE_VIDEO.
        if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {

            File    videoFile = null;
            try {
                videoFile = createVideoFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            if(videoFile != null) {


                Uri uri;
                uri = FileProvider.getUriForFile(this, "com.garvinex.ldskincare.fileprovider", videoFile);
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                SharedPrefManager.getInstance().saveLastCameraFile(uri.toString());
                startActivityForResult(takeVideoIntent, TAKE_VIDEO);

            }

        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // createTempFile adds a random number between the prefix and the .jpg suffix, so two shots
        // in the same second still get distinct names.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific pictures directory on external storage. It can be null when that storage is
        // unavailable, in which case createTempFile uses the system temporary directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private File createVideoFile() throws IOException {
        // Create a video file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videoFileName = "mp4_" + timeStamp + "_";
        // Videos are stored in the same pictures directory as photos.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                videoFileName,  /* prefix */
                ".mp4",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling, then plays the exit
        // animation that reverses the entry one.
        super.finish();
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse);
    }

}
