package com.garvinex.ldskincare.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.melmerel.reboot.view.adapters.SectionsPagerAdapter
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.garvinex.ldskincare.Constants
import com.garvinex.ldskincare.DisclaimerActivity
import com.garvinex.ldskincare.MyLog
import com.garvinex.ldskincare.R
import com.garvinex.ldskincare.ShowNextTooltipReceiver
import com.garvinex.ldskincare.base.BaseActivity
import com.garvinex.ldskincare.chat.ChatTabActivity
import com.garvinex.ldskincare.database.FirebaseData
import com.garvinex.ldskincare.databinding.ActivityHomeBinding
import com.garvinex.ldskincare.databinding.LayoutMainBottomNavigationBinding
import com.garvinex.ldskincare.dialog.SetupRemindersDialog
import com.garvinex.ldskincare.dialog.WeeklyQuestionnaireDialog
import com.garvinex.ldskincare.model.ChatRoom
import com.garvinex.ldskincare.model.CurrentUser
import com.garvinex.ldskincare.shipping.WaitingDeliveryActivity
import com.garvinex.ldskincare.utils.DialogUtils
import com.garvinex.ldskincare.utils.RemoteConfig
import com.garvinex.ldskincare.utils.SessionUtils
import com.garvinex.ldskincare.utils.SharedPrefManager
import com.garvinex.ldskincare.volley.SingletonRequestQueue
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltipUtils
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

class HomeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeBinding
    private val mBottomNavClickHandler: MainBottomNavClicks = MainBottomNavClicks()
    private lateinit var sectionsPagerAdapter: SectionsPagerAdapter
    private lateinit var uiController: MainBottomNavUIController
    val SHOWFIRSTTOOLTIP = "com.garvinex.ldskincare.action.SHOWFIRSTTOOLTIP"
    private var tooltipNow = 1
    lateinit var tooltipText: String
    lateinit var tooltipView: View
    var arrowPosition: Int = SimpleTooltipUtils.tooltipGravityToArrowDirection(Gravity.TOP)

    private var package_data: JSONObject? = null
    private var chatRoomRegistration: ListenerRegistration? = null

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Only the presence of "read" matters, not its value. Any other intent marks
            // notifications unread.
            if (intent.hasExtra("read")) {
                binding.bottomNav.notificationIcon.setImageResource(R.drawable.bell)
            } else {
                binding.bottomNav.notificationIcon.setImageResource(R.drawable.ic_notification_unread)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so icon updates arrive only while the
        // activity is visible.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("123456789")
        )

        getDeliveryInfo()
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.setClickHandler(mBottomNavClickHandler)

        sectionsPagerAdapter =
            SectionsPagerAdapter(this)

        binding.viewPager.adapter = sectionsPagerAdapter
        // Keeps up to four neighbouring pages alive, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 4

        // Swiping is off, so pages change only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false

        val bottomNavView: LayoutMainBottomNavigationBinding = binding.bottomNav
        // Needs the binding created above, since it wraps the bottom navigation views.
        uiController = MainBottomNavUIController(bottomNavView)

        checkRemindersAndDisclaimer()
        checkWeeklyQuestionnaire()

        // Watches the ChatRoom document keyed by the current user ID until the screen is
        // destroyed. If the document is missing or unmapped, the chat icon is left unchanged.
        chatRoomRegistration = FirebaseFirestore.getInstance().collection("ChatRoom")
            .document(SharedPrefManager.getInstance().getCurrentUserId())
            .addSnapshotListener(EventListener<DocumentSnapshot?> { snapshot, e ->
                val chatRoom = snapshot?.toObject(
                    ChatRoom::class.java
                )
                if (chatRoom != null) {
                    // messageStatusClient false means the client has unread messages.
                    if (!chatRoom.messageStatusClient) {
                        binding.bottomNav.chatIcon.setImageResource(R.drawable.message_unread)
                    } else {
                        binding.bottomNav.chatIcon.setImageResource(R.drawable.message)
                    }
                }
            })

        subscribeToTopics()
    }


    fun checkWeeklyQuestionnaire() {
        // Skipped when the flag is unknown (null), already true, or the popup was already shown
        // this session.
        if (CurrentUser.user.isWeeklyQuestionnaireDone == null || CurrentUser.user.isWeeklyQuestionnaireDone == true || SessionUtils.getInstance()
                .isWeeklyPopupShowed
        ) return

        val weeklyQuestionnaireDialog: WeeklyQuestionnaireDialog =
            WeeklyQuestionnaireDialog.newInstance(this)
        // Not cancelable, so the user has to act inside the dialog.
        weeklyQuestionnaireDialog.setCancelable(false)
        weeklyQuestionnaireDialog.show(supportFragmentManager, "weeklyQuestionnaireDialog")
    }


    fun checkRemindersAndDisclaimer() {
        // When showDisclaimerOnPayment() is false, the disclaimer opens until it has been accepted.
        // The reminders check is skipped for this launch.
        if (!RemoteConfig.showDisclaimerOnPayment() && !SharedPrefManager.getInstance().getBoolean(SharedPrefManager.SHOWED_DESCLAIMER)) {
            startActivity(
                Intent(
                    this,
                    DisclaimerActivity::class.java
                )
            )
            return
        }

        // Until SETUP_REMINDERS is set, this non-cancelable dialog shows on every create.
        if (!SharedPrefManager.getInstance().getBoolean(SharedPrefManager.SETUP_REMINDERS)) {
            val setupRemindersDialog = SetupRemindersDialog.newInstance(this)
            setupRemindersDialog.setCancelable(false)
            setupRemindersDialog.show(supportFragmentManager, "setupRemindersDialog")
        }
    }



    inner class MainBottomNavClicks {
        fun openCalendarFragment() {
            // The early return avoids reselecting the current page. These handlers use pages 0, 2
            // and 3; chat opens its own activity.
            if (binding.viewPager.getCurrentItem() == 0) return
            binding.viewPager.setCurrentItem(
                0,
                false
            )
            uiController.changeSelectedIc(0)
        }

        fun openNotificationsFragment() {
            if (binding.viewPager.getCurrentItem() == 2) return
            binding.viewPager.setCurrentItem(
                2,
                false
            )
            uiController.changeSelectedIc(2)
        }

        fun openProfileFragment() {
            if (binding.viewPager.getCurrentItem() == 3) return
            binding.viewPager.setCurrentItem(
                3,
                false
            )
            uiController.changeSelectedIc(3)
        }


        fun openChat() {
            val intent = Intent(
                this@HomeActivity,
                ChatTabActivity::class.java
            )
            startActivity(intent)

            // Marks the chat read. The snapshot listener in onCreate then switches the icon back
            // to the plain message drawable.
            FirebaseFirestore.getInstance().collection("ChatRoom").document(
                SharedPrefManager.getInstance()
                    .getCurrentUserId()
            ).update("messageStatusClient", true)
        }
    }


    private val showNextTooltipReceiver: ShowNextTooltipReceiver =
        object : ShowNextTooltipReceiver() {
            public override fun onReceive(context: Context, intent: Intent) {
                // Defaults to 0 when the extra is missing. Tabs map 1 calendar, 2 chat, 3
                // notifications, 4 profile.
                tooltipNow = intent.getIntExtra("tooltipNow", 0)

                when (tooltipNow) {
                    1 -> {
                        tooltipView = binding.bottomNav.calendarTab
                        tooltipText = SharedPrefManager.getInstance()
                            .getAppTextById("tooltip1_title")
                    }

                    2 -> {
                        tooltipView = binding.bottomNav.chatTab
                        tooltipText = SharedPrefManager.getInstance()
                            .getAppTextById("tooltip2_title")
                    }

                    3 -> {
                        tooltipView = binding.bottomNav.notificationTab
                        tooltipText = SharedPrefManager.getInstance()
                            .getAppTextById("tooltip3_title")
                    }

                    4 -> {
                        tooltipView = binding.bottomNav.profileTab
                        tooltipText = SharedPrefManager.getInstance()
                            .getAppTextById("tooltip4_title")
                    }
                }

                DialogUtils.getInstance().showTooltip(
                    tooltipView,
                    tooltipText,
                    tooltipNow,
                    arrowPosition,
                    Gravity.TOP
                )
            }
        }


    override fun onResume() {
        super.onResume()

        // Paired with unregisterReceiver in onPause, so tooltips are handled only while resumed.
        registerReceiver(showNextTooltipReceiver, IntentFilter("com.garvinex.ldskincare.action.SHOWNEXTTOOLTIP"))

        // A new timer is created on every resume. It fires once after 3000 ms on a background
        // thread.
        val timer = Timer("SettingUp", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (!SharedPrefManager.getInstance().getBoolean("tooltipsShowed")) {
                    // The flag is stored before broadcasting, so the first tooltip is sent only
                    // once while the stored preference lasts.
                    SharedPrefManager.getInstance().putBoolean("tooltipsShowed", true)

                    val intent = Intent()
                    intent.action = SHOWFIRSTTOOLTIP
                    intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                    sendBroadcast(intent)
                }
            }
        }, 3000)
    }
    override fun onPause() {
        unregisterReceiver(showNextTooltipReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        chatRoomRegistration?.remove()
        super.onDestroy()
    }

    private fun getDeliveryInfo() {
        // A waitingPackage of null, "null" or "nil" means no package is pending, so no request is
        // made.
        if (CurrentUser.user.waitingPackage == null || CurrentUser.user.waitingPackage == "null" || CurrentUser.user.waitingPackage == "nil") return
        val queue = SingletonRequestQueue.getInstance(this).requestQueue
        // Example: a base URL ending in "/" and user ID "u1" give "<base>/s/package/last/u1".
        val url: String = Constants.getApiBaseUrl() + "s/package/last/" + CurrentUser.user.userID
        val jsonObjectRequest =
            JsonObjectRequest(
                Request.Method.GET, url,
                null,
                Response.Listener { response: JSONObject? ->
                    try {
                        // The response is parsed again from its string form. A null response
                        // becomes "null", which throws the JSONException caught below.
                        package_data = JSONObject(response.toString())
                        MyLog.i("PACKAGE", "Response: $response")
                        // The body must hold a "last" object with a "status" string. A missing key
                        // throws and is caught. Only "delivered" opens WaitingDeliveryActivity,
                        // with its arrow hidden.
                        val lastPackage = package_data!!.getJSONObject("last")
                        val status = lastPackage.getString("status")
                        if (status == "delivered") {
                            val intent = Intent(this, WaitingDeliveryActivity::class.java)
                            intent.putExtra("hide_arrow", true)
                            startActivity(intent)
                        }
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }
                }, Response.ErrorListener {
                })

        // Each attempt waits up to 50000 ms (50 s) before timing out.
        jsonObjectRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                // Not retried: the error goes to the error listener.
                throw error
            }
        }
        queue.add(jsonObjectRequest)

    }
}
