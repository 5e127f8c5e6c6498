/*
 * Main screen: initViews sets the toolbar, binds each drawer menu view to a MainMenuClickListener
 * by its position, and maps bottom bar selections to tab fragments; each onResume fetches the
 * balance counter, which arrives in showCounter. Static companion helpers let Java callers switch
 * tabs and close the drawer.
 */
package net.mirinix.android.screens

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.api.ApiClient
import app.api.enqueue
import app.core.fragments.profile.ProfileFragment
import app.res.ids.ResourceIds
import app.ui.contract.BalanceCounterView
import app.ui.presenter.BalanceCounterCallback
import app.ui.presenter.BalanceCounterPresenterImpl
import app.ui.scroll.EmptyFragment
import app.ui.scroll.TasksFragment
import app.ui.scroll.VideosFragment
import app.ui.util.formatAmount
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.winning.rewards.R
import k.a.a.mvp.activity.BaseActivity
import k.a.a.mvp.contract.Presenter
import k.a.a.mvp.fragment.BaseFragment
import unnamed.MainMenuClickListener

/**
 * The main screen: the bottom bar's four tabs, the drawer, and the balance in the toolbar.
 */
class MainActivity : BaseActivity(), BalanceCounterView {
    @JvmField
    var profileBalance = 0f

    override fun createPresenter(): Presenter<*> = BalanceCounterPresenterImpl(this)

    override fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(ResourceIds.toolbar_main))
        val menu = intArrayOf(ResourceIds.menu_profile, ResourceIds.menu_balance, ResourceIds.menu_referral, ResourceIds.menu_share,
            ResourceIds.menu_rate, ResourceIds.menu_policy, ResourceIds.menu_like, ResourceIds.menu_follow, ResourceIds.menuOther)
        // The array position is the listener's type, so reordering or inserting ids changes what
        // each later view does.
        menu.forEachIndexed { type, id -> findViewById<View>(id).setOnClickListener(MainMenuClickListener(type, this)) }
        val navigation = findViewById<BottomNavigationView>(ResourceIds.bottomNavigation)
        navigation.setOnNavigationItemSelectedListener {
            // The index follows navigationIds, which must match the bottom bar menu order, since
            // showFragment checks the menu item at the same index.
            val index = navigationIds.indexOf(it.itemId)
            showFragment(this, index, when (index) {
                0 -> TasksFragment()
                1 -> app.ui.scroll.EntertainmentFragment()
                2 -> VideosFragment()
                // The last tab's item, navigation_more, opens ProfileFragment.
                3 -> ProfileFragment()
                else -> EmptyFragment()
            })
            // Returning true lets the bar show the item as selected.
            true
        }
        // Setting the selected id runs the listener above, so the first tab's fragment loads at
        // start.
        navigation.selectedItemId = ResourceIds.navigation_tasks
    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes the counter; the cast holds because createPresenter makes this
        // type.
        ApiClient.api.getBalanceCounter().enqueue(BalanceCounterCallback(presenter as BalanceCounterPresenterImpl, this))
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun showCounter(balance: Float) {
        profileBalance = balance
        // The subtitle appears only once initViews has set the toolbar as the action bar.
        supportActionBar?.subtitle = getString(R.string.main_balance, formatAmount(balance))
    }

    /**
     * Does nothing unless the shown fragment is a TasksFragment.
     */
    fun startNewTasks() {
        (supportFragmentManager.findFragmentById(ResourceIds.container_main) as? TasksFragment)?.showNewTasks()
    }

    fun startActiveTasks() {
        (supportFragmentManager.findFragmentById(ResourceIds.container_main) as? TasksFragment)?.showActiveTasks()
    }

    companion object {
        private val navigationIds = listOf(ResourceIds.navigation_tasks, ResourceIds.navigation_games,
            ResourceIds.navigation_videos, ResourceIds.navigation_more)

        @JvmStatic
        fun closeDrawer(activity: MainActivity) {
            // false closes the drawer without animation.
            activity.findViewById<DrawerLayout>(ResourceIds.main_layout).closeDrawer(GravityCompat.START, false)
        }

        /**
         * Shows the fragment as the bottom bar's tab at index.
         */
        @JvmStatic
        fun showFragment(activity: MainActivity, index: Int, fragment: BaseFragment) {
            // commit is asynchronous, so the new fragment attaches after this call returns.
            activity.supportFragmentManager.beginTransaction().replace(ResourceIds.container_main, fragment).commit()
            // Checks the menu item directly, so calls from outside the bar keep it in step with
            // the shown fragment.
            activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation).menu.getItem(index).isChecked = true
        }

        /**
         * Goes back to the first tab.
         */
        @JvmStatic
        fun resetNavigation(activity: MainActivity) {
            // Going through selectedItemId runs the bar's listener, which loads TasksFragment
            // again.
            activity.findViewById<BottomNavigationView>(ResourceIds.bottomNavigation).selectedItemId = ResourceIds.navigation_tasks
        }
    }
}
