/*
 * Runs a shop registration screen in which every input lands in one ShopInfoBean, and that bean
 * alone decides which steps count as complete. Text watchers, the address picker and the bank-name
 * list write fields into the bean, then call checkInput, which enables or disables the single
 * submit button for the current step. Photo and video picks go through a permission request, then
 * PictureSelector, then an upload through ShopInfoViewModel; the uploadResult observer stores the
 * returned URL in the field chosen by currentCode. On step three the submit button sends the bean
 * with "1" for a new shop or "2" for one that has an id, and a successful shopResult opens
 * ShopReviewActivity.
 */
package com.example.deliverybutlerapp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.BankNameAdapter
import com.example.deliverybutlerapp.bean.BankNameBean
import com.example.deliverybutlerapp.bean.ShopInfoBean
import com.example.deliverybutlerapp.databinding.ActivityShopCreateNewBinding
import com.example.deliverybutlerapp.enum_.UploadPicTypeEnum
import com.example.deliverybutlerapp.ui.dialog.LoadingDialogManager
import com.example.deliverybutlerapp.ui.view.EditTextStyleManager
import com.example.deliverybutlerapp.ui.view.MaskTransformation
import com.example.deliverybutlerapp.util.GlideEngine
import com.example.deliverybutlerapp.util.ToolUtils
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.example.deliverybutlerapp.viewmodel.ShopInfoViewModel
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.valmelio.commonlibrary.base.CustomActivity
import com.valmelio.commonlibrary.network.utils.MVUtils
import com.valmelio.commonlibrary.utils.CommonTextWatcher
import com.valmelio.commonlibrary.utils.ToastUtils

/**
 * Three-step shop registration form. All input is mirrored into bean, and a new shop's bean is
 * saved as JSON under "createShopInfo" on every submit press until it is submitted. When there is
 * no "shopData" extra, that saved JSON is restored as a draft.
 */
class ShopCreateNewActivity : CustomActivity() {

    private lateinit var mBinding: ActivityShopCreateNewBinding

    /**
     * The step now shown, from 1 to 3; showCurrentPage, checkInput and the submit handler branch
     * on it.
     */
    private var currentTab = 1

    private var mViewModel: ShopInfoViewModel? = null

    private var mLoginViewModel: LoginViewModel? = null

    private val gson = Gson()

    private lateinit var editTextStyleManager: EditTextStyleManager

    private lateinit var mBankNameAdapter: BankNameAdapter

    /**
     * Holds every value the form collects and is what gets submitted and saved as the draft.
     * initView sets it before any listener is attached, so the later bean?. calls find a bean.
     */
    private var bean: ShopInfoBean? = null

    private lateinit var startForResult: ActivityResultLauncher<Intent>

    /**
     * These hold the views for the pick that is waiting for upload. loadGlideImageFromUri must set
     * them before the uploadResult observer fires, because that observer writes to them.
     */
    private lateinit var mCurrentImage: ImageView
    private lateinit var mCurrentTextView1: TextView
    private lateinit var mCurrentTextView2: TextView

    /**
     * The request code of the pick whose upload is running. The uploadResult observer compares it
     * against the UploadPicTypeEnum codes to decide which bean field gets the URL.
     */
    private var currentCode = 0

    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun getLayoutBinding(): ViewBinding {
        return ActivityShopCreateNewBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: the bean is restored or created and written into the fields before
     * observerData and initListener run. Because of that, the setText calls in initOriginData fire
     * no text watchers, so restoring a bank name does not start a bank search or open the search
     * list.
     */
    override fun initView() {
        currentImmColor = R.color.color_FFE60F
        mBinding = binding as ActivityShopCreateNewBinding
        mViewModel = ViewModelProvider(this)[ShopInfoViewModel::class.java]
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        mBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        mBankNameAdapter = BankNameAdapter(R.layout.adapter_select_address)
        mBinding.rvSearchList.adapter = mBankNameAdapter
        ToolUtils.setEmptyViewWithContent(mBankNameAdapter, this, R.mipmap.icon_empty_account, "暂无搜索结果")
        initEditTextStyle()
        // With a "shopData" extra the screen edits the given shop; without it the screen continues
        // a saved draft or starts empty.
        val serializableExtra = intent.getSerializableExtra("shopData")
        if (serializableExtra == null) {
            // A restored draft also gets changeStepStatus, so the step icons match the fields that
            // were already filled. The edit path below does not call it.
            val draft = MVUtils.getString("createShopInfo")
            if (!TextUtils.isEmpty(draft)) {
                bean = gson.fromJson(draft, ShopInfoBean::class.java)
                initOriginData()
                changeStepStatus()
                checkInput()
            } else {
                bean = ShopInfoBean()
                mBinding.tvPersonalAccount.isSelected = true
            }
        } else {
            // This cast throws if the extra is Serializable but not a ShopInfoBean.
            bean = serializableExtra as ShopInfoBean
            initOriginData()
            checkInput()
        }
        observerData()
        initListener()
    }

    private fun initEditTextStyle() {
        editTextStyleManager = EditTextStyleManager()
        editTextStyleManager.bindEditText(mBinding.etContactName)
        editTextStyleManager.bindEditText(mBinding.etContactTel)
        editTextStyleManager.bindEditText(mBinding.etShopName)
        editTextStyleManager.bindEditText(mBinding.etBankName)
        editTextStyleManager.bindEditText(mBinding.etAddressDetail)
        editTextStyleManager.bindEditText(mBinding.etBankNumber)
        editTextStyleManager.bindEditText(mBinding.etBankPhone)
        editTextStyleManager.bindEditText(mBinding.etHolderName)
        editTextStyleManager.bindEditText(mBinding.etHolderNumber)
        editTextStyleManager.bindEditText(mBinding.etCheckCode)
    }

    /**
     * Copies the bean into the views for both a draft and an edited shop. For each of the six
     * media slots it loads the stored URL and switches that slot from the upload label to the
     * re-upload label.
     */
    private fun initOriginData() {
        loadGlideImageFromRemote(
            bean?.businessLicensePhoto,
            mBinding.ivShopLicense,
            mBinding.tvUploadLicense,
            mBinding.tvUploadLicenseAgain
        )
        loadGlideImageFromRemote(
            bean?.idcardPositivePhoto,
            mBinding.ivIdentify,
            mBinding.tvUploadIdentify,
            mBinding.tvUploadIdentifyAgain
        )
        loadGlideImageFromRemote(
            bean?.idcardNegativePhoto,
            mBinding.ivIdentifyBack,
            mBinding.tvUploadIdentifyBack,
            mBinding.tvUploadIdentifyBackAgain
        )
        loadGlideImageFromRemote(
            bean?.foodPhoto,
            mBinding.ivFoodLicense,
            mBinding.tvUploadFood,
            mBinding.tvUploadFoodAgain
        )
        loadGlideImageFromRemote(
            bean?.headPhoto,
            mBinding.ivShopDoor,
            mBinding.tvUploadDoor,
            mBinding.tvUploadDoorAgain
        )
        loadGlideImageFromRemote(
            bean?.headVideo,
            mBinding.ivShopVideo,
            mBinding.tvUploadVideo,
            mBinding.tvUploadVideoAgain
        )

        // Only text fields are filled here; address, latitude, longitude and bankId stay in the
        // bean without a field of their own.
        mBinding.etContactName.setText(bean?.personName)
        mBinding.etContactTel.setText(bean?.personPhone)
        mBinding.etShopName.setText(bean?.name)
        mBinding.etAddressDetail.setText(bean?.houseNumber)
        mBinding.etHolderName.setText(bean?.bankCardholder)
        mBinding.etBankName.setText(bean?.bankName)
        mBinding.etBankNumber.setText(bean?.bankCard)
        mBinding.etBankPhone.setText(bean?.bankPhone)
        mBinding.etHolderNumber.setText(bean?.bankIdcard)

        accountTypeChange()

        // With no stored address the select label is left as laid out, so the detail view stays in
        // its default state.
        if (!TextUtils.isEmpty(bean?.address)) {
            mBinding.tvShopAddressDetail.visibility = View.VISIBLE
            mBinding.tvShopAddressDetail.setText(bean?.address)
            mBinding.tvSelectAddress.text = "修改"
        }
        // The SMS code is never carried over from a draft or an edited shop, so on step three the
        // button stays disabled until a new code is typed.
        bean?.smsCode = ""
    }

    /**
     * Each text watcher copies its field into the bean and then calls checkInput, so the submit
     * button follows every keystroke. The step icons change only when changeStepStatus runs, which
     * happens on step taps, submit presses and draft restore.
     */
    private fun initListener() {
        mBinding.tvJump.setOnClickListener {
            // The skip action closes the screen when it was opened with "come" = "main"; otherwise
            // it opens MainActivity first so the user does not leave the app.
            val stringExtra = intent.getStringExtra("come")
            if (!TextUtils.isEmpty(stringExtra) && stringExtra == "main") {
                finish()
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }

        // initPermissionsLocation launches this launcher, so it must be registered before the
        // address button is first tapped. A RESULT_OK from SelectAddressActivity supplies three
        // string extras; any of them may be absent, and then null is written into the bean.
        startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val longitude = data?.getStringExtra("longitude")
                val latitude = data?.getStringExtra("latitude")
                val address = data?.getStringExtra("address")
                bean?.longitude = longitude
                bean?.latitude = latitude
                bean?.address = address
                mBinding.tvShopAddressDetail.visibility = View.VISIBLE
                mBinding.tvShopAddressDetail.setText(address)
                mBinding.tvSelectAddress.text = "修改"
                checkInput()
            }
        }

        // setText on etBankName fires its watcher, which sends another bank search and shows the
        // list again. The list is hidden only after that, at the end of this handler, so the pick
        // leaves the list closed.
        mBankNameAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as BankNameBean
            mBinding.etBankName.setText(entity.fullName)
            mBinding.etBankName.setSelection(entity.fullName.length)
            bean?.bankName = entity.fullName
            // bankId is stored as the string form of the picked entry's id.
            bean?.bankId = entity.id.toString()
            checkInput()
            mBinding.rlSearchList.visibility = View.GONE
        }

        mBinding.etContactName.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.personName = s.toString()
                checkInput()
            }
        })
        mBinding.etContactTel.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.personPhone = s.toString()
                checkInput()
            }
        })
        mBinding.etShopName.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.name = s.toString()
                checkInput()
            }
        })
        mBinding.etAddressDetail.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.houseNumber = s.toString()
                checkInput()
            }
        })
        mBinding.etHolderName.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.bankCardholder = s.toString()
                checkInput()
            }
        })
        mBinding.etBankNumber.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.bankCard = s.toString()
                checkInput()
            }
        })
        // Unlike the other watchers, this one does not copy the typed text into bean.bankName. A
        // bank name is stored only by picking from the list, and is cleared only when the field is
        // emptied.
        mBinding.etBankName.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val empty = TextUtils.isEmpty(s.toString())
                if (!empty) {
                    // Each non-empty change sends a search; its results reach the adapter through
                    // the bankList observer.
                    mViewModel?.getBankList(s.toString())
                    mBinding.rlSearchList.visibility = View.VISIBLE
                } else {
                    // Emptying the field drops the stored bank name, so checkInput disables submit
                    // on step three.
                    mBinding.rlSearchList.visibility = View.GONE
                    bean?.bankName = ""
                    checkInput()
                }
            }
        })
        mBinding.etBankPhone.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.bankPhone = s.toString()
                checkInput()
            }
        })
        mBinding.etHolderNumber.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.bankIdcard = s.toString()
                checkInput()
            }
        })
        mBinding.etCheckCode.addTextChangedListener(object : CommonTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                bean?.smsCode = s.toString()
                checkInput()
            }
        })
        mBinding.tvProvinceSelect.setOnClickListener {
        }
        mBinding.tvBankOpenSelect.setOnClickListener {
        }
        // Giving the overlay a click listener makes it clickable, so taps on it are consumed
        // instead of reaching the views beneath it.
        mBinding.rlSearchList.setOnClickListener {
        }
    }

    /**
     * The snackbar explains the request while the system dialogs are shown and is removed in the
     * result callback. A granted request opens the video picker only for REQUEST_CODE_SHOP; every
     * other code opens the image picker. A denial lists the denied permissions in a toast.
     */
    private fun initPermissions(requestCode: Int) {
        showSnackbar(mBinding.root, resources.getString(R.string.camera_tips))
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "这些权限为基础功能所必需",
                    "确定"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                dismissSnackbar()
                if (allGranted) {
                    if (requestCode == UploadPicTypeEnum.REQUEST_CODE_SHOP.code) {
                        openVideo(requestCode)
                    } else {
                        openGallery(requestCode)
                    }
                } else {
                    ToastUtils.show("以下权限被拒绝：$deniedList")
                }
            }
    }

    /**
     * Same flow as initPermissions but for location; only when both permissions are granted does
     * it open SelectAddressActivity, whose result goes to startForResult.
     */
    private fun initPermissionsLocation() {
        showSnackbar(mBinding.root, resources.getString(R.string.location_tips))
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "这些权限为基础功能所必需",
                    "确定"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                dismissSnackbar()
                if (allGranted) {
                    val intent = Intent(this, SelectAddressActivity::class.java)
                    startForResult.launch(intent)
                } else {
                    ToastUtils.show("以下权限被拒绝：$deniedList")
                }
            }
    }

    /**
     * Registers the click handlers for sending the SMS code, the three step icons, the six upload
     * buttons (each with an "again" twin using the same code), the address picker and submit.
     */
    override fun initData() {
        mBinding.tvSendCode.setOnClickListener {
            val bankPhone = bean?.bankPhone
            // TextUtils.isEmpty is true for null as well as for "", so the bankPhone!! below
            // cannot meet null. The loading dialog is hidden by the codeResult or errorMsg
            // observer of the login view model.
            if (TextUtils.isEmpty(bankPhone)) {
                ToastUtils.show("请输入银行预留电话号码")
                return@setOnClickListener
            }
            LoadingDialogManager.showLoadingDialog(this)
            mLoginViewModel?.sendCode(bankPhone!!)
        }

        // The step icons jump straight to a step without checking earlier steps; checkInput then
        // sets the button for the step that was tapped.
        mBinding.ivStepOne.setOnClickListener {
            currentTab = 1
            showCurrentPage()
            changeStepStatus()
            checkInput()
        }
        mBinding.ivStepTwo.setOnClickListener {
            currentTab = 2
            showCurrentPage()
            changeStepStatus()
            checkInput()
        }
        mBinding.ivStepThree.setOnClickListener {
            currentTab = 3
            showCurrentPage()
            changeStepStatus()
            checkInput()
        }

        // The code passed here is what currentCode becomes after the pick, and it decides which
        // bean field the uploaded URL fills.
        mBinding.tvUploadDoor.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_DOOR.code)
        }
        mBinding.tvUploadDoorAgain.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_DOOR.code)
        }
        mBinding.tvUploadVideo.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_SHOP.code)
        }
        mBinding.tvUploadVideoAgain.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_SHOP.code)
        }
        mBinding.tvUploadLicense.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_LICENSE.code)
        }
        mBinding.tvUploadLicenseAgain.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_LICENSE.code)
        }
        mBinding.tvUploadIdentify.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_IDENTITY.code)
        }
        mBinding.tvUploadIdentifyAgain.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_IDENTITY.code)
        }
        mBinding.tvUploadIdentifyBack.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_IDENTITY_BACK.code)
        }
        mBinding.tvUploadIdentifyBackAgain.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_IDENTITY_BACK.code)
        }
        mBinding.tvUploadFood.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_FOOD.code)
        }
        mBinding.tvUploadFoodAgain.setOnClickListener {
            initPermissions(UploadPicTypeEnum.REQUEST_CODE_FOOD.code)
        }
        mBinding.tvSelectAddress.setOnClickListener {
            initPermissionsLocation()
        }
        // On steps 1 and 2, currentTab advances and checkInput re-checks the button for the new
        // step; the page itself is switched by showCurrentPage below. For example, pressing on
        // step 1 with all six step-one values filled moves to step 2, where the button stays
        // disabled until the three document photos are uploaded.
        mBinding.tvSubmit.setOnClickListener {
            if (currentTab == 1) {
                currentTab = 2
                checkInput()
            } else if (currentTab == 2) {
                currentTab = 3
                checkInput()
            } else if (bean != null) {
                LoadingDialogManager.showLoadingDialog(this)
                // This branch returns early, so it repeats the refresh that follows the if chain.
                // An existing shop is no draft of a new one, so it is not saved.
                if (bean?.id != null && bean?.id != 0) {
                    mViewModel?.submitShopInfo(bean!!, "2")
                    showCurrentPage()
                    changeStepStatus()
                    return@setOnClickListener
                }
                // No id, or an id of 0, counts as a new shop and is sent with "1". The loading
                // dialog is hidden by the shopResult or errorMsg observer.
                mViewModel?.submitShopInfo(bean!!, "1")
            }
            showCurrentPage()
            changeStepStatus()
            // The draft of a new shop is saved on every press, including the submit press itself.
            if (bean?.id == null || bean?.id == 0) MVUtils.put("createShopInfo", gson.toJson(bean))
        }
    }

    /**
     * Shows the panel and arrow of the current step and hides the other two. The button reads
     * "下一步" on steps 1 and 2 and "提交" on step 3.
     */
    private fun showCurrentPage() {
        when (currentTab) {
            1 -> {
                mBinding.tvSubmit.setText("下一步")
                mBinding.rlStepOne.visibility = View.VISIBLE
                mBinding.rlStepTwo.visibility = View.GONE
                mBinding.rlStepThree.visibility = View.GONE
                mBinding.ivArrowStep1.visibility = View.VISIBLE
                mBinding.ivArrowStep2.visibility = View.INVISIBLE
                mBinding.ivArrowStep3.visibility = View.INVISIBLE
            }

            2 -> {
                mBinding.tvSubmit.setText("下一步")
                mBinding.rlStepOne.visibility = View.GONE
                mBinding.rlStepTwo.visibility = View.VISIBLE
                mBinding.rlStepThree.visibility = View.GONE
                mBinding.ivArrowStep1.visibility = View.INVISIBLE
                mBinding.ivArrowStep2.visibility = View.VISIBLE
                mBinding.ivArrowStep3.visibility = View.INVISIBLE
            }

            3 -> {
                mBinding.tvSubmit.setText("提交")
                mBinding.rlStepOne.visibility = View.GONE
                mBinding.rlStepTwo.visibility = View.GONE
                mBinding.rlStepThree.visibility = View.VISIBLE
                mBinding.ivArrowStep1.visibility = View.INVISIBLE
                mBinding.ivArrowStep2.visibility = View.INVISIBLE
                mBinding.ivArrowStep3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Picks one image, because setMaxSelectNum is 1, so only the first result is used. A pick
     * whose realPath is null is ignored, and cancelling does nothing.
     */
    private fun openGallery(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    Log.i(TAG, "onResult=" + result)
                    if (result != null && result[0]?.realPath != null) {
                        // Set before the upload starts so the uploadResult observer stores the URL
                        // in the matching field.
                        currentCode = requestCode
                        // Each branch passes the image view and the two labels of its slot; those
                        // are the views the upload result will later update.
                        if (requestCode == UploadPicTypeEnum.REQUEST_CODE_DOOR.code) {
                            loadGlideImageFromUri(
                                result[0]!!.realPath,
                                mBinding.ivShopDoor,
                                mBinding.tvUploadDoor,
                                mBinding.tvUploadDoorAgain
                            )
                        } else if (requestCode == UploadPicTypeEnum.REQUEST_CODE_LICENSE.code) {
                            loadGlideImageFromUri(
                                result[0]!!.realPath,
                                mBinding.ivShopLicense,
                                mBinding.tvUploadLicense,
                                mBinding.tvUploadLicenseAgain
                            )
                        } else if (requestCode == UploadPicTypeEnum.REQUEST_CODE_IDENTITY.code) {
                            loadGlideImageFromUri(
                                result[0]!!.realPath,
                                mBinding.ivIdentify,
                                mBinding.tvUploadIdentify,
                                mBinding.tvUploadIdentifyAgain
                            )
                        } else if (requestCode == UploadPicTypeEnum.REQUEST_CODE_IDENTITY_BACK.code) {
                            loadGlideImageFromUri(
                                result[0]!!.realPath,
                                mBinding.ivIdentifyBack,
                                mBinding.tvUploadIdentifyBack,
                                mBinding.tvUploadIdentifyBackAgain
                            )
                        } else if (requestCode == UploadPicTypeEnum.REQUEST_CODE_FOOD.code) {
                            loadGlideImageFromUri(
                                result[0]!!.realPath,
                                mBinding.ivFoodLicense,
                                mBinding.tvUploadFood,
                                mBinding.tvUploadFoodAgain
                            )
                        }
                        Log.i(
                            TAG,
                            "onResult=" + result[0]?.realPath
                        )
                    }
                }
            })
    }

    /**
     * Same as openGallery but for a single video; only REQUEST_CODE_SHOP leads to an upload, and
     * its result fills the shop-video slot.
     */
    private fun openVideo(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {

                }

                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    Log.i(TAG, "onResult=" + result)
                    if (result != null && result[0]?.realPath != null) {
                        currentCode = requestCode
                        if (requestCode == UploadPicTypeEnum.REQUEST_CODE_SHOP.code) {
                            loadGlideImageFromUri(
                                result[0]!!.realPath,
                                mBinding.ivShopVideo,
                                mBinding.tvUploadVideo,
                                mBinding.tvUploadVideoAgain
                            )
                        }
                        Log.i(
                            TAG,
                            "onResult=" + result[0]?.realPath
                        )
                    }
                }
            })
    }

    /**
     * The loading dialog is hidden by the uploadResult or errorMsg observer.
     */
    private fun uploadPic(url: String) {
        LoadingDialogManager.showLoadingDialog(this)
        mViewModel?.uploadPic(url)
    }


    /**
     * Shows an already uploaded picture and marks the slot as filled. The 128 alpha applies a
     * half-transparent black mask, and 8 dp is converted to pixels for MaskTransformation.
     */
    private fun loadGlideImageFromRemote(
        uri: String?, imageView: ImageView, textView1: TextView,
        textView2: TextView
    ) {
        Glide.with(mContext)
            .load(uri)
            .transform(MaskTransformation(Color.argb(128, 0, 0, 0), ToolUtils.dpToPx(this, 8)))
            .into(imageView)
        textView1.visibility = View.GONE
        textView2.visibility = View.VISIBLE
    }

    // Remembers the target views; the uploaded URL is shown in them once the upload result arrives
    private fun loadGlideImageFromUri(
        uri: String,
        imageView: ImageView,
        textView1: TextView,
        textView2: TextView
    ) {
        mCurrentImage = imageView
        mCurrentTextView1 = textView1
        mCurrentTextView2 = textView2
        uploadPic(uri)
    }

    private fun observerData() {
        mLoginViewModel?.codeResult?.observe(this) {
            LoadingDialogManager.hideLoadingDialog()
            startCountdown()
        }
        mLoginViewModel?.errorMsg()?.observe(this) {
            LoadingDialogManager.hideLoadingDialog()
            ToastUtils.show(it)
        }
        // Replaces the suggestion list with each search result; a null result passes null to
        // setNewInstance.
        mViewModel?.bankList?.observe(this) {
            mBankNameAdapter.setNewInstance(it?.toMutableList())
        }
        // The returned URL is shown in the views saved by loadGlideImageFromUri and written to the
        // bean field for currentCode. For example, after a pick with REQUEST_CODE_FOOD, the URL
        // goes to foodPhoto and appears in ivFoodLicense.
        mViewModel?.uploadResult()?.observe(this) {
            Glide.with(mContext)
                .load(it)
                .transform(MaskTransformation(Color.argb(128, 0, 0, 0), ToolUtils.dpToPx(this, 8)))
                .into(mCurrentImage)
            mCurrentTextView1.visibility = View.GONE
            mCurrentTextView2.visibility = View.VISIBLE
            if (currentCode == UploadPicTypeEnum.REQUEST_CODE_DOOR.code) {
                bean?.headPhoto = it
            } else if (currentCode == UploadPicTypeEnum.REQUEST_CODE_LICENSE.code) {
                bean?.businessLicensePhoto = it
            } else if (currentCode == UploadPicTypeEnum.REQUEST_CODE_IDENTITY.code) {
                bean?.idcardPositivePhoto = it
            } else if (currentCode == UploadPicTypeEnum.REQUEST_CODE_IDENTITY_BACK.code) {
                bean?.idcardNegativePhoto = it
            } else if (currentCode == UploadPicTypeEnum.REQUEST_CODE_FOOD.code) {
                bean?.foodPhoto = it
            } else if (currentCode == UploadPicTypeEnum.REQUEST_CODE_SHOP.code) {
                bean?.headVideo = it
            }
            // The new URL can complete a step, so the button is checked again before the dialog is
            // hidden.
            checkInput()
            LoadingDialogManager.hideLoadingDialog()
        }
        mViewModel?.shopResult?.observe(this) {
            LoadingDialogManager.hideLoadingDialog()
            ToastUtils.show("提交成功")
            // The submitted shop is no longer a draft.
            MVUtils.put("createShopInfo", "")
            val intent = Intent(mContext, ShopReviewActivity::class.java)
            intent.putExtra("come", getIntent().getStringExtra("come"))
            startActivity(intent)
            finish()
        }
        // Failures from both bank search and upload arrive here, so a failed upload hides the
        // dialog but leaves the bean and the slot as they were.
        mViewModel?.errorMsg()?.observe(this) {
            LoadingDialogManager.hideLoadingDialog()
            ToastUtils.show(it)
        }
    }

    /**
     * Recomputes only whether the submit button is enabled for currentTab. A value counts as
     * present when it is neither null nor empty; the content is not checked.
     */
    private fun checkInput() {
        val name = !TextUtils.isEmpty(bean?.personName)
        val phone = !TextUtils.isEmpty(bean?.personPhone)
        val shopName = !TextUtils.isEmpty(bean?.name)
        val address = !TextUtils.isEmpty(bean?.address)
        val picture = !TextUtils.isEmpty(bean?.headPhoto)
        val video = !TextUtils.isEmpty(bean?.headVideo)
        val licence = !TextUtils.isEmpty(bean?.businessLicensePhoto)
        val identify = !TextUtils.isEmpty(bean?.idcardPositivePhoto)
        val identifyBack = !TextUtils.isEmpty(bean?.idcardNegativePhoto)
        val bankName = !TextUtils.isEmpty(bean?.bankName)
        val bankCard = !TextUtils.isEmpty(bean?.bankCard)
        val cardHolder = !TextUtils.isEmpty(bean?.bankCardholder)
        val cardHolderCode = !TextUtils.isEmpty(bean?.bankIdcard)
        val bankPhone = !TextUtils.isEmpty(bean?.bankPhone)
        val code = !TextUtils.isEmpty(bean?.smsCode)
        when (currentTab) {
            1 -> {
                // Step one needs the contact name, phone, shop name, a picked address, the door
                // photo and the shop video.
                mBinding.tvSubmit.isEnabled =
                    name && phone && shopName && address && picture && video
            }

            2 -> {
                // foodPhoto is uploaded into the bean but is never required here or on step three.
                mBinding.tvSubmit.isEnabled = licence && identify && identifyBack
            }

            3 -> {
                // The final step also re-checks steps one and two, because the step icons let the
                // user reach it directly. For example, with every field filled except smsCode, the
                // button stays disabled.
                mBinding.tvSubmit.isEnabled =
                    name && phone && shopName && address && picture && video && licence &&
                            identify && identifyBack && bankName && bankCard &&
                            cardHolder && cardHolderCode && bankPhone && code
            }
        }
    }

    private fun accountTypeChange() {

    }

    /**
     * Chooses step icons from the same bean checks as checkInput. The third icon ignores smsCode,
     * so it can show its complete image while submission is still blocked.
     */
    private fun changeStepStatus() {
        val name = !TextUtils.isEmpty(bean?.personName)
        val phone = !TextUtils.isEmpty(bean?.personPhone)
        val shopName = !TextUtils.isEmpty(bean?.name)
        val address = !TextUtils.isEmpty(bean?.address)
        val picture = !TextUtils.isEmpty(bean?.headPhoto)
        val video = !TextUtils.isEmpty(bean?.headVideo)
        val licence = !TextUtils.isEmpty(bean?.businessLicensePhoto)
        val identify = !TextUtils.isEmpty(bean?.idcardPositivePhoto)
        val identifyBack = !TextUtils.isEmpty(bean?.idcardNegativePhoto)
        val bankName = !TextUtils.isEmpty(bean?.bankName)
        val bankCard = !TextUtils.isEmpty(bean?.bankCard)
        val cardHolder = !TextUtils.isEmpty(bean?.bankCardholder)
        val cardHolderCode = !TextUtils.isEmpty(bean?.bankIdcard)
        val bankPhone = !TextUtils.isEmpty(bean?.bankPhone)
        if (name && phone && shopName && address && picture && video) {
            mBinding.ivStepOne.setImageResource(R.mipmap.icon_step_one_finish)
        } else {
            mBinding.ivStepOne.setImageResource(R.mipmap.icon_step_one_ing)
        }
        if (licence && identify && identifyBack) {
            mBinding.ivStepTwo.setImageResource(R.mipmap.icon_step_two_finish)
        } else {
            mBinding.ivStepTwo.setImageResource(R.mipmap.icon_step_two_ing)
        }
        if (bankName && bankCard && cardHolder && cardHolderCode && bankPhone) {
            mBinding.ivStepThree.setImageResource(R.mipmap.icon_step_three_ing)
        } else {
            mBinding.ivStepThree.setImageResource(R.mipmap.icon_step_three_ago)
        }
        // These arrows turn black once their step is complete. With no else branch here, they stay
        // black even if a field is later emptied.
        if (name && phone && shopName && address && picture && video) {
            mBinding.ivStepOneTo.setImageResource(R.mipmap.icon_arrow_right_black)
        }
        if (licence && identify && identifyBack) {
            mBinding.ivStepTwoTo.setImageResource(R.mipmap.icon_arrow_right_black)
        }
    }

    /**
     * Disables the send button for 60,000 ms and updates it each 1,000 ms; it is enabled again
     * only in onFinish.
     */
    private fun startCountdown() {
        mBinding.tvSendCode.isEnabled = false

        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows as "59 秒".
                val secondsLeft = millisUntilFinished / 1000
                mBinding.tvSendCode.text = "$secondsLeft 秒"
            }

            override fun onFinish() {
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.text = "重新发送"
            }
        }.start()
    }

    /**
     * Cancelling the timer stops onTick and onFinish from writing to the views of a destroyed
     * screen. Hiding the dialog keeps it from staying on screen if a request is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        editTextStyleManager.clearAll()
        countDownTimer?.cancel()
        LoadingDialogManager.hideLoadingDialog()
    }

}
