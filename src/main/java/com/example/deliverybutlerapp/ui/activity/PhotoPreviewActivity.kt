/*
 * Shows one image loaded by Glide from the "imageUrl" intent extra, with a back button that closes
 * the screen.
 */
package com.example.deliverybutlerapp.ui.activity

import android.annotation.SuppressLint
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.databinding.ActivityPhotoPreviewBinding
import com.valmelio.commonlibrary.base.CustomActivity

class PhotoPreviewActivity : CustomActivity() {

    private lateinit var mBinding: ActivityPhotoPreviewBinding


    override fun getLayoutBinding(): ViewBinding = ActivityPhotoPreviewBinding.inflate(layoutInflater)

    override fun initData() {
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        // Assigns the inherited currentImmColor field before the binding is set up; the
        // ResourceType suppression above covers this color resource id assignment.
        currentImmColor = R.color.color_48484A

        mBinding = binding as ActivityPhotoPreviewBinding
        // A missing extra yields null, which is passed to Glide unchanged.
        val imgUrl = intent.getStringExtra("imageUrl")

        Glide.with(this)
            .load(imgUrl)
            .into(mBinding.image)
        mBinding.mBack.setOnClickListener {
            finish()
        }
    }
}
