/*
 * Shows the stored reminders in a list backed by a RemindersViewModel built over the reminder DAO.
 * Row taps, switch changes and delete taps go to the view model, using the reminder id held in
 * each view's tag. onCreate wires things in a fixed order: binding, view model, toolbar and texts,
 * adapter, then the observer, and only after that the first load, so the first list it emits finds
 * an adapter ready. The add button and row taps both open AddRemindersActivity for a result, and a
 * returned reminder-added result reloads the list.
 */
package com.garvinex.ldskincare.reminders

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvinex.ldskincare.R
import com.garvinex.ldskincare.base.BaseActivity
import com.garvinex.ldskincare.common.VerticalSpaceItemDecoration
import com.garvinex.ldskincare.database.ldtext.LDDatabase
import com.garvinex.ldskincare.database.reminders.RemindersRepository
import com.garvinex.ldskincare.databinding.ActivityRemindersBinding
import com.garvinex.ldskincare.ext.px
import com.garvinex.ldskincare.utils.BaseUtils
import com.garvinex.ldskincare.utils.SharedPrefManager

class RemindersActivity : BaseActivity() {

    private lateinit var binding: ActivityRemindersBinding

    /**
     * Nullable and set once in onCreate; every later use goes through ?. so a call made before
     * then does nothing.
     */
    private var viewModel: RemindersViewModel? = null

    private var adapter: RemindersAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminders)


        viewModel = RemindersViewModel(
            RemindersRepository(LDDatabase.getInstance(this).reminderDao()),
            this
        )

        binding.viewModel = viewModel

        initUI()
        initAdapter()
        initDelegates()
        loadReminders()

        // Records in shared preferences that the reminders screen has been opened; it is written
        // again on every creation of the activity.
        SharedPrefManager.getInstance().putBoolean(SharedPrefManager.SETUP_REMINDERS, true)

    }

    private fun initUI() {
        // Stays hidden until the observer receives a list and chooses between it and the recycler.
        binding.emptyView.visibility = View.GONE

        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        binding.toolbar.btn.visibility = View.VISIBLE

        binding.toolbar.btn.setOnClickListener {
            val intent = Intent(this, AddRemindersActivity::class.java)
            // Both this button and a row tap use request code 980, and onActivityResult does not
            // tell them apart.
            startActivityForResult(intent, 980)
        }

        BaseUtils.getInstance().setViewText(
            binding.toolbar.toolbarTitle,
            "reminders_list_title",
            this
        )

        BaseUtils.getInstance().setViewText(
            binding.toolbar.btn,
            "reminders_list_add_button",
            this
        )

        BaseUtils.getInstance().setViewText(
            binding.remindersListEmptyPlaceholder,
            "reminders_list_empty_placeholder",
            this
        )

    }

    private fun initAdapter() {
        adapter = RemindersAdapter().apply {
            onItemClickListener = this@RemindersActivity.onItemClickListener
            onItemToggleClickListener = this@RemindersActivity.onItemToggleClick
            onItemDeleteClickListener = this@RemindersActivity.onItemDeleteClickListener
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(VerticalSpaceItemDecoration(18.px))
        binding.recyclerView.adapter = adapter
    }

    private fun initDelegates() {
        // Each emitted list decides which of the empty view and the recycler is shown, then
        // replaces the adapter's whole data set, so an empty list shows the placeholder and clears
        // the rows.
        viewModel?.reminders?.observe(this, Observer { list ->

            if (list.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }

            adapter?.updateWithData(list)
        })
    }

    private fun loadReminders() {
        viewModel?.loadReminders()
    }

    private val onItemClickListener = View.OnClickListener {
        // The tag is the reminder id set by ReminderItemHolder.bind; a view without an Int tag is
        // ignored.
        if (it?.tag is Int) {
            val intent = Intent(this, AddRemindersActivity::class.java)
            // Without this extra the same screen opens just as it does from the add button.
            intent.putExtra("reminderId", it.tag as Int)
            startActivityForResult(intent, 980)
        }
    }

    private val onItemDeleteClickListener = View.OnClickListener {
        if (it?.tag is Int) {
            viewModel?.deleteReminder(it.tag as Int)
        }
    }

    private val onItemToggleClick =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView?.tag is Int) {
                viewModel?.updateReminder(buttonView.tag as Int, isChecked)
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This checks the result code, not the request code, so the list reloads only when the add
        // screen finishes with RESULT_REMINDER_ADDED.
        if (resultCode == AddRemindersActivity.RESULT_REMINDER_ADDED) {
            viewModel?.loadReminders()
        }
    }
}
