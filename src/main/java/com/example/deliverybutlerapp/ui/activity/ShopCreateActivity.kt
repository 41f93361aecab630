/*
 * Runs a form for creating a delivery shop, or editing one passed in as a ShopInfoBean, and
 * submits it through ShopInfoViewModel. Text fields write straight into the bean as they change.
 * Each media slot follows the same path: a tap asks for permissions, opens a single-item picker,
 * uploads the chosen file, and the upload observer writes the returned address into the bean.
 * Because the upload result carries no slot, currentCode and the three mCurrent views are set
 * before each upload so the observer knows where the result belongs. checkInput runs after every
 * change and enables submit only when the required fields are filled.
 */
package com.example.deliverybutlerapp.ui.activity

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityShopCreateBinding
import com.example.deliverybutlerapp.databinding.LayoutTitleCommonBinding
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.util.GlideEngine
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.utils.CommonTextWatcher
import com.valmelio.commonlibrary.utils.ToastUtils

class ShopCreateActivity :CustomActivity(){
    private lateinit var mBinding:ActivityShopCreateBinding

    /**
     * These codes never leave the activity. They only pick which image view, labels and bean field
     * a picked file belongs to, through the comparisons in openGallery, openVideo and the upload
     * observer.
     */
    private val REQUEST_CODE_DOOR = 10001
    private val REQUEST_CODE_LICENSE = 10002
    private val REQUEST_CODE_IDENTITY = 10003
    private val REQUEST_CODE_IDENTITY_BACK = 10004
    private val REQUEST_CODE_FOOD = 10005
    private val REQUEST_CODE_SHOP = 10006

    /**
     * Holds the slot code of the latest successful pick. It stays 0 until the first pick returns a
     * path, and 0 matches no branch in the upload observer.
     */
    private var currentCode:Int = 0
    private var mViewModel:ShopInfoViewModel? = null

    /**
     * Holds all the form state that submit sends. It is non-null once initView has run, either a
     * fresh bean or the one passed in the intent.
     */
    private var bean:ShopInfoBean? = null


    private lateinit var mCurrentImage:ImageView
    private lateinit var mCurrentTextView1:TextView
    private lateinit var mCurrentTextView2:TextView

    override fun getLayoutBinding(): ViewBinding {
        return ActivityShopCreateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The cast holds because getLayoutBinding inflates ActivityShopCreateBinding.
        mBinding = binding as ActivityShopCreateBinding
        mViewModel = ViewModelProvider(this).get(ShopInfoViewModel::class.java)
        val childLayout = mBinding.childLayout
        // The title bar is an included layout, so it is bound from the child layout's root rather
        // than reached through mBinding.
        val titleBinding = LayoutTitleCommonBinding.bind(childLayout.root)
        titleBinding.mBack.visibility = View.INVISIBLE
        titleBinding.mTitle.text = "创建外卖店铺"

        // An extra named "shopData" means an existing shop is being edited. Without it, the form
        // starts from an empty bean and checkInput is not run until the first change.
        val data = intent.getSerializableExtra("shopData")
        if (data == null) {
            bean = ShopInfoBean()
        } else {
            bean = data as ShopInfoBean
            // This runs before initListener, so these setText calls fire no watcher, and checkInput
            // is run here instead.
            initOriginData()
            checkInput()
        }

        observerData()

        initListener()
    }

    private fun initOriginData() {
        // Each call switches the slot to its "upload again" label whatever the field holds, so a
        // slot with no stored address still shows the re-upload label.
        loadGlideImageFromRemote(bean?.headPhoto,mBinding.ivShopDoor,mBinding.tvUploadDoor,mBinding.tvUploadDoorAgain)
        loadGlideImageFromRemote(bean?.businessLicensePhoto,mBinding.ivShopLicense,mBinding.tvUploadLicense,mBinding.tvUploadLicenseAgain)
        loadGlideImageFromRemote(bean?.idcardPositivePhoto,mBinding.ivShopIdentity,mBinding.tvUploadIdentify,mBinding.tvUploadIdentifyAgain)
        loadGlideImageFromRemote(bean?.idcardNegativePhoto,mBinding.ivShopIdentityBack,mBinding.tvUploadIdentifyBack,mBinding.tvUploadIdentifyBackAgain)
        loadGlideImageFromRemote(bean?.foodPhoto,mBinding.ivShopFood,mBinding.tvUploadFood,mBinding.tvUploadFoodAgain)
        loadGlideImageFromRemote(bean?.headVideo,mBinding.ivShopVideo,mBinding.tvUploadShopVideo,mBinding.tvUploadShopAgain)
        mBinding.etPhoneNumber.setText(bean?.personPhone)
        mBinding.etShopName.setText(bean?.name)
        mBinding.etShopAddress.setText(bean?.address)

        mBinding.etHolderName.setText(bean?.bankCardholder)
        mBinding.etCardName.setText(bean?.bankName)
        mBinding.etCardNumber.setText(bean?.bankCard)
        mBinding.etCardPhone.setText(bean?.bankPhone)
    }

    private fun initListener() {
        // Every watcher copies the full current text into one bean field and then re-runs
        // checkInput. The four bank fields are stored this way but are not part of the enable
        // check.
        mBinding.etPhoneNumber.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.personPhone = s.toString()
                checkInput()
            }
        })

        mBinding.etShopName.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.name = s.toString()
                checkInput()
            }
        })

        mBinding.etShopAddress.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.address = s.toString()
                checkInput()
            }
        })

        mBinding.etHolderName.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.bankCardholder = s.toString()
                checkInput()
            }
        })

        mBinding.etCardNumber.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.bankCard = s.toString()
                checkInput()
            }
        })

        mBinding.etCardName.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.bankName = s.toString()
                checkInput()
            }
        })

        mBinding.etCardPhone.addTextChangedListener(object:CommonTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                bean?.bankPhone = s.toString()
                checkInput()
            }
        })
    }

    /**
     * 权限请求
     */
    private fun initPermissions(requestCode: Int) {
        // The snackbar stays up for the whole permission request and is dismissed in the result
        // callback, whether or not permission was granted.
        showSnackbar(mBinding.root,resources.getString(R.string.camera_tips))
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "这些权限为基础功能所必需", "确定")
            }
            .request { allGranted, grantedList, deniedList ->
                dismissSnackbar()
                // Only the video slot code opens the video picker. Every other code goes to the
                // image picker. If any permission is denied, nothing opens and the denied names
                // are shown.
                if (allGranted) {
                    if(requestCode == REQUEST_CODE_SHOP){
                        openVideo(requestCode)
                    }else{
                        openGallery(requestCode)
                    }
                } else {
                    ToastUtils.show("以下权限被拒绝：$deniedList")
                }
            }
    }

    override fun initData() {
        // Each slot's first-upload view and its "again" view start the same flow, so re-uploading
        // simply overwrites the bean field when the new address arrives.
        mBinding.tvUploadDoor.setOnClickListener {
            initPermissions(REQUEST_CODE_DOOR)
        }

        mBinding.tvUploadDoorAgain.setOnClickListener {
            initPermissions(REQUEST_CODE_DOOR)
        }

        mBinding.tvUploadShopVideo.setOnClickListener {
            initPermissions(REQUEST_CODE_SHOP)
        }

        mBinding.tvUploadShopAgain.setOnClickListener {
            initPermissions(REQUEST_CODE_SHOP)
        }

        mBinding.tvUploadLicense.setOnClickListener {
            initPermissions(REQUEST_CODE_LICENSE)
        }
        mBinding.tvUploadLicenseAgain.setOnClickListener {
            initPermissions(REQUEST_CODE_LICENSE)
        }

        mBinding.tvUploadIdentify.setOnClickListener {
            initPermissions(REQUEST_CODE_IDENTITY)
        }

        mBinding.tvUploadIdentifyAgain.setOnClickListener {
            initPermissions(REQUEST_CODE_IDENTITY)
        }

        mBinding.tvUploadIdentifyBack.setOnClickListener {
            initPermissions(REQUEST_CODE_IDENTITY_BACK)
        }
        mBinding.tvUploadIdentifyBackAgain.setOnClickListener {
            initPermissions(REQUEST_CODE_IDENTITY_BACK)
        }

        mBinding.tvUploadFood.setOnClickListener {
            initPermissions(REQUEST_CODE_FOOD)
        }
        mBinding.tvUploadFoodAgain.setOnClickListener {
            initPermissions(REQUEST_CODE_FOOD)
        }


        // 提交认证
        mBinding.tvSubmit.setOnClickListener {
           // An existing id other than 0 submits with "2", and otherwise with "1". For example, a
           // bean from the intent with id 15 sends "2", while a new bean whose id is null or 0
           // sends "1". This handler shows no loading dialog.
           if(bean != null){
               if(bean?.id != null && bean?.id != 0){
                   mViewModel?.submitShopInfo(bean!!,"2")
               }else{
                   mViewModel?.submitShopInfo(bean!!,"1")
               }
           }
        }
    }

    /**
     * Opens an image-only picker limited to one item. The request code is captured by the
     * callback, so the result is routed to the slot that was tapped.
     */
    private fun openGallery( requestCode:Int){
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    Log.i(TAG, "onResult=$result")
                    result?.let {
                        // At most one item can be picked, so only the first entry is read. A null
                        // path leaves currentCode and the slot unchanged.
                        if(it.get(0)?.realPath != null){
                            currentCode = requestCode
                            // Only the five image codes are matched here. The video code is
                            // handled by openVideo, so it never reaches this chain.
                            if(requestCode == REQUEST_CODE_DOOR){
                                loadGlideImageFromUri(it.get(0)?.realPath!!,mBinding.ivShopDoor,mBinding.tvUploadDoor,mBinding.tvUploadDoorAgain)
                            }else if(requestCode == REQUEST_CODE_LICENSE){
                                loadGlideImageFromUri(it.get(0)?.realPath!!,mBinding.ivShopLicense,mBinding.tvUploadLicense,mBinding.tvUploadLicenseAgain)
                            }else if(requestCode == REQUEST_CODE_IDENTITY){
                                loadGlideImageFromUri(it.get(0)?.realPath!!,mBinding.ivShopIdentity,mBinding.tvUploadIdentify,mBinding.tvUploadIdentifyAgain)
                            }else if(requestCode == REQUEST_CODE_IDENTITY_BACK){
                                loadGlideImageFromUri(it.get(0)?.realPath!!,mBinding.ivShopIdentityBack,mBinding.tvUploadIdentifyBack,mBinding.tvUploadIdentifyBackAgain)
                            }else if(requestCode == REQUEST_CODE_FOOD){
                                loadGlideImageFromUri(it.get(0)?.realPath!!,mBinding.ivShopFood,mBinding.tvUploadFood,mBinding.tvUploadFoodAgain)
                            }
                            Log.i(TAG,"onResult=${it.get(0)?.realPath}")
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Same flow as openGallery, but the picker shows only videos. The result goes into the video
     * slot, whose frame is made visible before the upload starts.
     */
    private fun openVideo(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    Log.i(TAG, "onResult=$result")
                    result?.let {
                        if(it.get(0)?.realPath != null){
                            currentCode = requestCode
                            if(requestCode == REQUEST_CODE_SHOP){
                                mBinding.frameShopVideo.visibility = View.VISIBLE
                                loadGlideImageFromUri(it.get(0)?.realPath!!,mBinding.ivShopVideo,mBinding.tvUploadShopVideo,mBinding.tvUploadShopAgain)
                            }
                            Log.i(TAG,"onResult=${it.get(0)?.realPath}")
                        }
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Videos also go through this method. The address the view model returns is what later fills
     * the slot.
     */
    private fun uploadPic(url:String){
        // The dialog is hidden in the uploadResult or errorMsg observer, once the upload answers.
        LoadingDialogManager.showLoadingDialog(this)
        mViewModel?.uploadPic(url)
    }

    /**
     * Shows an address that is already stored, without uploading it. It does not touch currentCode
     * or the mCurrent views.
     */
    private fun loadGlideImageFromRemote(uri: String?,imageView: ImageView,textView1: TextView,textView2: TextView) {
        Glide.with(mContext)
            .load(uri)
            .into(imageView)
        textView1.visibility = View.GONE
        textView2.visibility = View.VISIBLE
    }

    private fun loadGlideImageFromUri(uri: String,imageView: ImageView,textView1: TextView,textView2: TextView) {
        // These are remembered because the upload is asynchronous, so its result arrives in
        // observerData with no reference to the slot. They must be assigned before uploadResult
        // emits, or the lateinit access throws.
        mCurrentImage = imageView
        mCurrentTextView1 = textView1
        mCurrentTextView2 = textView2
        // The local file is never drawn here. The image view is filled only when the upload
        // observer receives the remote address.
        uploadPic(uri)
    }

    private fun observerData(){
        // The emitted value is the uploaded file's address. It is shown in the current slot and
        // stored in the bean field that currentCode selects.
        mViewModel?.uploadResult()?.observe(this,{
            // The slot shows the uploaded address, not the local file, so what is displayed
            // matches what will be submitted.
            Glide.with(mContext)
                .load(it)
                .into(mCurrentImage)
            mCurrentTextView1.visibility = View.GONE
            mCurrentTextView2.visibility = View.VISIBLE
            // currentCode and the mCurrent views hold only the latest pick, so each result is
            // filed under the slot that was most recently picked.
            if(currentCode == REQUEST_CODE_DOOR){
                bean?.headPhoto = it
            }else if(currentCode == REQUEST_CODE_LICENSE){
                bean?.businessLicensePhoto = it
            }else if(currentCode == REQUEST_CODE_IDENTITY){
                bean?.idcardPositivePhoto = it
            }else if(currentCode == REQUEST_CODE_IDENTITY_BACK){
                bean?.idcardNegativePhoto = it
            }else if(currentCode == REQUEST_CODE_FOOD){
                bean?.foodPhoto = it
            }else if(currentCode == REQUEST_CODE_SHOP){
                bean?.headVideo = it
            }
            // Four of the photo fields are required, so the enable check has to run again after
            // every upload.
            checkInput()
            LoadingDialogManager.hideLoadingDialog()
        })
        // After a successful submit, the success screen opens and this activity finishes, so
        // pressing back does not return to the filled form.
        mViewModel?.shopResult?.observe(this,{
            ToastUtils.show("提交成功")
            startActivity(Intent(mContext, ShopCreateSuccessActivity::class.java))
            finish()
        })
        // This one observer handles errors from both uploads and submits. It hides the loading
        // dialog in either case.
        mViewModel?.errorMsg()?.observe(this,{
            ToastUtils.show(it)
            LoadingDialogManager.hideLoadingDialog()
        })
    }

    private fun checkInput(){
         // Seven fields are required: four photos (door, licence, ID front, ID back) plus phone,
         // name and address. The food photo, the video and the bank fields are optional.
         // TextUtils.isEmpty treats both null and "" as empty, so if everything is filled except
         // an empty name, submit stays disabled.
         val isAble = if(!TextUtils.isEmpty(bean?.headPhoto)&&
             !TextUtils.isEmpty(bean?.businessLicensePhoto)&&
             !TextUtils.isEmpty(bean?.idcardPositivePhoto)&&
             !TextUtils.isEmpty(bean?.idcardNegativePhoto)&&
             !TextUtils.isEmpty(bean?.personPhone)&&
             !TextUtils.isEmpty(bean?.name)&&
             !TextUtils.isEmpty(bean?.address)){true}else{false}
        // Until the first call, the button keeps whatever enabled state the layout gives it.
        mBinding.tvSubmit.isEnabled = isAble
    }
}
