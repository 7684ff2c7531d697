/*
 * Hosts exactly one of two fragments in frame_content, chosen by the isEmpty extra. The sample
 * fragment is shown when the extra is true or absent. Otherwise the real fragment is shown, fed
 * with the trainData list.
 */
package com.solnevik.ralrolio.page.tuibian

import android.os.Bundle
import androidx.activity.viewModels
import com.solnevik.core.BaseActivity
import com.solnevik.ralrolio.databinding.ActivityStatisticBinding
import com.solnevik.ralrolio.page.my.vm.ProfileVm
import viewbinding.ViewBindingDelegate

class StatisticTransformationActivity : BaseActivity(){

    private val binding:ActivityStatisticBinding by ViewBindingDelegate(ActivityStatisticBinding::class.java)

    private val profileVm: ProfileVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The default is true, so starting this screen without extras shows the sample fragment.
        val isEmpty = intent.getBooleanExtra("isEmpty",true)
        val profile = intent.getStringArrayListExtra("trainData")
        val ft = supportFragmentManager.beginTransaction()
        if (isEmpty) {//模拟数据
            val sampleFragment = StatisticTransformationExampleFragment()
            sampleFragment.arguments = null
            ft.add(binding.frameContent.id, sampleFragment)
        }else{
            // The list is passed to the fragment class through a static field, which is set before
            // the fragment is created. It is null if the trainData extra is missing.
            StatisticTransformationFragment.imagePaths = profile
            val profileFragment = StatisticTransformationFragment()
            // The safe call skips this when the fragment has no arguments bundle. In that case the
            // static field set above is what carries the list.
            profileFragment.arguments?.putStringArrayList("trainData",profile)
            ft.add(binding.frameContent.id, profileFragment)
        }
        // Both branches add exactly one fragment to frame_content in the same transaction.
        ft.commit()
    }

    companion object

}
