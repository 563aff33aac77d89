/*
 * Hosts the main screen: a ViewPager2 of four pre-built fragments driven by a hand-built bottom
 * tab row, with swiping turned off so that only tab clicks change pages. initView first starts a
 * StepChain whose completion lambda shows the once-per-day teenage-mode dialog. It then builds the
 * tabs and the pager from three parallel lists. A tab click calls setCurrentItem, which fires
 * onPageSelected; that callback refreshes the tab highlighting and notifies
 * TabSwitchInsertAdViewModel.
 */
package com.ralterix.radio.ui.main

import android.content.Context
import android.content.Intent
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.radio.databinding.ActivityMainBinding
import com.ralterix.radio.databinding.ItemMainTabBinding
import com.ralterix.radio.teenage.TeenageActivity
import com.ralterix.radio.ui.BaseActivity
import com.ralterix.radio.ui.local.LocalMusicFragment
import com.ralterix.radio.ui.mychannel.MyChannelFragment
import com.ralterix.radio.ui.recreation.WheelGameFragment
import com.ralterix.radio.ui.viewmodel.TabSwitchInsertAdViewModel
import com.whxm.freemobilephoneradio.R
import app.utils.system.ConfigStore
import app.util.FileUtils
import org.koin.core.Koin
import app.dialog.DialogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import steps.AdStep
import steps.PrivacyAgreementStep
import steps.StatusBarConfigProvider
import steps.StepChain
import app.privacy.MmkvStore
import app.teenage.ui.TeenageModeHolder

class MainActivity : BaseActivity<ActivityMainBinding>(), StatusBarConfigProvider, KoinComponent {

    companion object LauncherHelper {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers without an Activity context, such as an application
         * context, start this screen; without it startActivity throws from a non-Activity context.
         */
        fun openAsNewTask(context: Context) {
            val toMain = Intent(context, MainActivity::class.java)
            toMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(toMain)
        }
    }

    /**
     * NONE skips locking, so the first access must happen on a single thread; here it is reached
     * from initView and pager callbacks on the main thread.
     */
    val viewModel: TabSwitchInsertAdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TabSwitchInsertAdViewModel::class.java]
    }
    /**
     * The three lists below are parallel: index i gives the icon, title and fragment of tab i.
     * They must be the same length, or the tab loop indexes past the end of the shorter list.
     */
    lateinit var mTabIconResIds: ArrayList<Int>
    lateinit var mTabTitles: ArrayList<String>
    lateinit var mTabFragments: ArrayList<Fragment>
    override val statusBarConfig: Koin
        get() = getKoin()

    override fun onDestroy() {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the IO
        // dispatcher for the disk step.
        Glide.get(this).clearMemory()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                Glide.get(this@MainActivity).clearDiskCache()
            }
        }
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initData() {
    }

    override fun initView() {
        // Sets the view model's entry for tab 0 to false through the SparseBooleanArray set
        // operator defined below, before any page is selected.
        viewModel.shownTabs[0] = false
        // 未同意隐私政策时，在启动步骤中加入隐私协议步骤
        StepChain(buildList {
            if (!AdLocalCache.isPrivacyAgree()) {
                add(PrivacyAgreementStep(this@MainActivity, this@MainActivity))
            }
            add(AdStep(this@MainActivity))
        }) {
            showTeenageDialog()
        }.start()

        mTabIconResIds =
            arrayListOf(R.drawable.ic_tab_0, R.drawable.ic_tab_1, R.drawable.ic_tab_2, R.drawable.ic_tab_3)
        mTabTitles = arrayListOf("首页", "本地音乐", "娱乐", "我的")
        mTabFragments = arrayListOf(MyChannelFragment(), LocalMusicFragment(), WheelGameFragment(), MyFragment())


        mTabFragments.forEachIndexed { index, _ ->
            val itemBinding =
                ItemMainTabBinding.inflate(LayoutInflater.from(this@MainActivity))

            // Width 0 with weight 1 gives every tab an equal share of the row, for example a
            // quarter each for the four tabs.
            itemBinding.root.layoutParams =
                LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1f)
            itemBinding.mustIconIv.setImageResource(mTabIconResIds[index])
            itemBinding.mustTitleTv.text = mTabTitles[index]
            // Pre-highlights tab 0 because the pager starts at position 0.
            if (index == 0) {
                itemBinding.mustIconIv.isSelected = true
                itemBinding.mustTitleTv.isSelected = true
            }
            itemBinding.root.setOnClickListener {
                // Passing false switches pages without a smooth scroll; onPageSelected then
                // updates the highlighting.
                dataBinding.viewPager.setCurrentItem(index, false)
            }
            dataBinding.tabContainer.addView(itemBinding.root)
        }
        if (mTabFragments.isNotEmpty()) {
            // ViewPager2 rejects an offscreen limit below 1, hence the non-empty guard; with four
            // fragments, all pages stay attached.
            dataBinding.viewPager.offscreenPageLimit = mTabFragments.size
        }
        dataBinding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the pre-built instances, so each position maps to its own entry in
                    // mTabFragments.
                    return mTabFragments[position]
                }

                override fun getItemCount(): Int {
                    return mTabFragments.size
                }
            }
        // Disables swiping, so pages change only through tab clicks or code.
        dataBinding.viewPager.isUserInputEnabled = false
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                // The view model shows the tab-switch insert ad on a tab's first visit.
                viewModel.onTabSelected(position)
            }
        })
    }


    fun showTeenageDialog() {
        val teenageManager = TeenageModeHolder.manager
        val closeCallback = {}
        // 已开启青少年模式，则无需显示
        if (teenageManager.isModeOpen) {
            closeCallback()
            return
        }

        // 同一天，不触发弹窗
        val lastShowTime = MmkvStore.getValue(0L, "KEY_SHOW_DIALOG_TIME") as Long
        if (teenageManager.isInCurrentDay(lastShowTime)) {
            closeCallback()
            return
        }

        // 开始弹窗
        val teenageDialog = DialogHolder(this)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_teenage, null)
        val tvContent = contentView.findViewById<TextView>(R.id.must_content_tv)
        val viewConfirm = contentView.findViewById<View>(R.id.must_confirm_any)
        val viewCancel = contentView.findViewById<View>(R.id.must_cancel_any)
        tvContent?.apply {
            // Passes a reference to this method to ConfigStore.teenageContent, which supplies the
            // dialog text.
            text = ConfigStore.teenageContent(::showTeenageDialog)
        }
        viewCancel.setOnClick {
            // 关闭弹窗
            teenageDialog.dismiss()
            closeCallback()
        }
        viewConfirm.setOnClick {
            // 打开青少年模式设置
            startActivity(Intent(this, TeenageActivity::class.java))
            // 关闭弹窗
            teenageDialog.dismiss()
            closeCallback()
        }

        // The back button can dismiss the dialog, but a tap outside it cannot.
        teenageDialog.setCancelable(true)
        teenageDialog.setCanceledOnTouchOutside(false)
        teenageDialog.setContentView(contentView)
        // The timestamp is saved only when the dialog is actually shown, so a finishing activity
        // does not use up the day's showing.
        if (!isFinishing) {
            teenageDialog.show()
            // 更新本地弹窗的时间戳
            val updateTime = if (teenageManager.useSystemTime) {
                System.currentTimeMillis()
            } else {
                teenageManager.fakeTimeMillis
            }
            MmkvStore.putValue(updateTime, "KEY_SHOW_DIALOG_TIME")
        }
    }

    /**
     * Relies on the tabContainer children being in fragment order, as initView adds them. For
     * example, selecting 2 marks only the icon and title at index 2 as selected and clears the
     * rest.
     */
    fun updateTabSelection(selectedIndex: Int) {
        mTabFragments.forEachIndexed { index, fragment ->
            val tabView = dataBinding.tabContainer.getChildAt(index)
            val iconView = tabView.findViewById<ImageView>(R.id.must_icon_iv)
            val titleView = tabView.findViewById<TextView>(R.id.must_title_tv)

            // 设置选中状态
            iconView?.isSelected = index == selectedIndex
            titleView?.isSelected = index == selectedIndex
        }
    }
}

// The bindings name these views after their layout ids.
private val ActivityMainBinding.viewPager get() = mustViewPager
private val ActivityMainBinding.tabContainer get() = mustTabLl
private val ItemMainTabBinding.mustIconIv get() = iconView
private val ItemMainTabBinding.mustTitleTv get() = titleView

/**
 * Lets index syntax such as shownTabs[0] = false call SparseBooleanArray.put.
 */
private operator fun SparseBooleanArray.set(key: Int, value: Boolean) = put(key, value)

/**
 * Routes the dialog buttons' click handling through FileUtils.setOnClick.
 */
private fun View.setOnClick(action: (View) -> Unit) = FileUtils.setOnClick(this, action)
