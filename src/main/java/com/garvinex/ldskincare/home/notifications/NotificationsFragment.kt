/*
 * Shows stored notifications in a list and lets the user delete one or switch push notifications
 * for its topic on or off from an action sheet. The view model reads the database off the main
 * thread and posts a list, and the observer uses it to choose between the list and a placeholder.
 * Reloads happen on resume, on a row tap, and whenever a local broadcast with the matching action
 * arrives while the fragment is started. The on/off state for each topic is a boolean in
 * SharedPrefManager whose key is also the Firebase topic name, so both are written together.
 */
package com.garvinex.ldskincare.home.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.messaging.FirebaseMessaging
import com.garvinex.ldskincare.R
import com.garvinex.ldskincare.common.iospopup.IosActionSheet
import com.garvinex.ldskincare.common.iospopup.callback.ActionSheetCallBack
import com.garvinex.ldskincare.databinding.FragmentNotificationsBinding
import com.garvinex.ldskincare.home.ui.main.PageViewModel
import com.garvinex.ldskincare.model.CurrentUser
import com.garvinex.ldskincare.results.ResultsActivity
import com.garvinex.ldskincare.utils.BaseUtils
import com.garvinex.ldskincare.utils.SharedPrefManager

class NotificationsFragment : Fragment() {
    private lateinit var adapter: NotificationsAdapter
    private lateinit var pageViewModel: PageViewModel
    private var viewModel: NotificationsViewModel? = null
    private var selectedTopic = ""
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentNotificationsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewModel = ViewModelProvider(this).get(PageViewModel::class.java)
    }

    /**
     * Before onViewCreated the view model is still null, so a broadcast then does nothing.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            viewModel?.loadNotifications()
        }
    }

    override fun onStart() {
        super.onStart()
        // Register for the particular broadcast based on ACTION string
        val filter = IntentFilter("123456789")
        // The row-tap handler sends this same action, so the fragment also receives its own
        // broadcast and reloads again.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.btnBack.visibility = View.GONE
        // Built directly rather than through ViewModelProvider, so each new view gets a fresh
        // instance.
        viewModel = NotificationsViewModel(requireContext())
        initUi()
        initUIActions()
        // Must run before onResume, because the list observer calls the lateinit adapter.
        initAdapter()

    }

    override fun onResume() {
        super.onResume()
        loadNotifications()
    }

    private fun initAdapter() {
        adapter = NotificationsAdapter(onDotsClickListener, onNotificationClickListener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The read is asynchronous, so results reach the screen only through the observers below.
     * These are tied to viewLifecycleOwner and go away with the view.
     */
    private fun loadNotifications() {
        viewModel?.loadNotifications()
        viewModel?.notifications?.observe(viewLifecycleOwner) { notifications ->
            if (notifications.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.notificationsPlaceholderTitle.visibility = View.VISIBLE
            } else {
                binding.notificationsPlaceholderTitle.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                adapter.updateWithData(notifications)
            }
        }

        // Opens ResultsActivity only when the event wrapper yields content. The notification
        // itself is not put into the intent.
        viewModel?.notificationOpenAction?.observe(viewLifecycleOwner) { actionEvent ->
            actionEvent.getContentIfNotHandled()?.let {
                val intent = Intent(requireContext(), ResultsActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun initUi() {
    }

    private fun initUIActions() {
        BaseUtils.getInstance()
            .setViewText(binding.toolbar.toolbarTitle, "notifications_title", requireActivity())
        BaseUtils.getInstance()
            .setViewText(
                binding.notificationsPlaceholderTitle,
                "notifications_placeholder_title",
                requireActivity()
            )
    }


    /**
     * The key is the user ID followed by the topic suffix. For example, user ID "42" and topic
     * "chat" give "42c".
     */
    private fun getNotificationsState(symbol: String): Boolean {
        val prefs = SharedPrefManager.getInstance()
        return prefs.getBoolean(CurrentUser.user.getUserID() + symbol)
    }

    private fun getNewsState(): Boolean {
        val prefs = SharedPrefManager.getInstance()
        return prefs.getBoolean("news")
    }

    /**
     * An unknown topic gives "", so the key becomes the bare user ID.
     */
    private fun getSymbolForTopic(): String {
        return when (selectedTopic) {
            "diagnosis" -> "d"
            "chat" -> "c"
            "questionnaire" -> "q"
            "chatReminder" -> "r"
            "shipping" -> "s"
            "notification" -> "n"
            else -> ""
        }
    }

    /**
     * The tag must be a String of the form "id|topic". For example, "7|chat" sets the topic to
     * "chat" and opens the sheet for ID 7. A non-String tag, a missing "|" or a non-numeric ID
     * throws.
     */
    private val onDotsClickListener = View.OnClickListener { v ->
        v?.let {
            v.tag?.let { tag ->
                val dialogueData = (tag as String).split("|")
                // Stored in a field because the sheet callback reads it later to pick the
                // preference key.
                selectedTopic = dialogueData[1]
                showPopupActions(dialogueData[0].toInt())
            }
        }
    }

    private val onNotificationClickListener = View.OnClickListener { v ->
        v?.let {
            v.tag?.let {
                // The tag must be an Int notification ID. The row is marked read in the
                // background, so the reload that follows may run before that write.
                viewModel?.updateNotification(it as Int)
                loadNotifications()
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("123456789").putExtra("read", true))
            }
        }
    }

    /**
     * The order of the options fixes the callback positions: 0 deletes and 1 toggles
     * notifications.
     */
    private fun showPopupActions(id: Int) {
        val options = ArrayList<String>()

        // The "news" topic has its own preference key that does not include the user ID.
        val isNotificationsOn =
            if (selectedTopic == "news") getNewsState() else getNotificationsState(
                getSymbolForTopic()
            )
        // The label names the action to take, which is the opposite of the current state.
        var notificationState = "Disable"

        if (!isNotificationsOn) {
            notificationState = "Enable"
        }
        options.add("Delete")
        options.add("$notificationState notifications")

        // The ID given here comes back as dialogId in the callback.
        val dlg: IosActionSheet = IosActionSheet(requireContext(), options)
            .setId(id)
            .hideTitle()
            .setCancelTitle("Cancel")
            .setSizeTextData(18f)
            .setSizeTextCancel(18f)
            .setColorTitleCancel(resources.getColor(R.color.black))
            .setColorData(resources.getColor(R.color.black))

        dlg.create(object : ActionSheetCallBack {
            override fun data(dialogId: Int, data: String, position: Int) {
                when (position) {
                    0 -> {
                        // The view model reloads the list itself once the delete finishes.
                        viewModel?.deleteNotification(dialogId)
                    }
                    1 -> {
                        if (selectedTopic == "news") {
                            updateNewsState(enabled = !getNewsState())
                        } else {
                            val symbol = getSymbolForTopic()
                            // The state is read again at tap time and negated, so the toggle
                            // follows the stored value rather than the label that was shown.
                            updateNotification(enabled = !getNotificationsState(symbol), symbol)
                        }
                    }
                }
            }
        })
    }

    /**
     * The Firebase topic and the preference key share one string, so the stored state matches the
     * subscription request.
     */
    private fun updateNotification(enabled: Boolean, symbol: String) {
        if (enabled) {
            FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + symbol)
            SharedPrefManager.getInstance()
                .putBoolean(CurrentUser.user.getUserID() + symbol, true)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(CurrentUser.user.getUserID() + symbol)
            SharedPrefManager.getInstance()
                .putBoolean(CurrentUser.user.getUserID() + symbol, false)
        }
    }

    /**
     * Same pattern as updateNotification, using the fixed key "news".
     */
    private fun updateNewsState(enabled: Boolean) {
        if (enabled) {
            FirebaseMessaging.getInstance().subscribeToTopic("news")
            SharedPrefManager.getInstance()
                .putBoolean("news", true)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("news")
            SharedPrefManager.getInstance()
                .putBoolean("news", false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment instance
        // lives on.
        _binding = null
    }


    companion object {
        @JvmStatic
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
