/*
 * Lets the user pick a place on an AMap map and returns it to the calling screen as an activity
 * result. Whenever the camera settles or the device location changes, locationChange starts two
 * independent asynchronous requests for that point: a nearby POI search that fills the list, and a
 * reverse geocode that places a single labelled marker. Typing in the search field runs a keyword
 * POI search over the same list instead. Everything is built in initView before any listener can
 * fire, and the MapView gets the lifecycle calls forwarded at the end of the class. Tapping a list
 * row returns its coordinates and title and closes the page.
 */
package com.example.deliverybutlerapp.ui.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.SelectAddressAdapter
import com.example.deliverybutlerapp.databinding.ActivitySelectAddressBinding
import com.example.deliverybutlerapp.viewmodel.LoginViewModel
import com.valmelio.commonlibrary.base.CustomActivity

/**
 * 选择地址页面
 */
class SelectAddressActivity : CustomActivity() {
    private lateinit var mBinding: ActivitySelectAddressBinding
    private lateinit var mViewModel: LoginViewModel
    private lateinit var adapter: SelectAddressAdapter
    private var aMap: AMap? = null
    /**
     * At most one marker is kept: addMarker removes this one before adding its replacement.
     */
    private var marker: Marker? = null
    /**
     * Holds the most recently started search, which the result callback compares against to decide
     * whether a reply is still current.
     */
    private var poiSearch: PoiSearchV2? = null
    private var geocodeSearch: GeocodeSearch? = null


    override fun getLayoutBinding(): ViewBinding {
        return ActivitySelectAddressBinding.inflate(layoutInflater)
    }

    override fun initView() {
        currentImmColor = R.color.color_F2F2F7
        mBinding = binding as ActivitySelectAddressBinding
        // The MapView must receive onCreate with the saved state before its map is read on the
        // next lines; the later lifecycle calls are forwarded in onResume, onPause and onDestroy.
        mBinding.map.onCreate(savedInstanceStates)
        if (aMap == null) {
            aMap = mBinding.map.map;
        }
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(16f))
        // 自定义信息窗口
        aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            // Inflates a fresh view for each call and fills it from the marker; the snippet line
            // is empty for reverse-geocode markers, because addMarker is passed "" as the address.
            override fun getInfoWindow(marker: Marker): View {
                val infoWindow = LayoutInflater.from(this@SelectAddressActivity)
                    .inflate(R.layout.layout_custom_info_window, null)
                val title = infoWindow.findViewById<TextView>(R.id.title)!!
                val snippet = infoWindow.findViewById<TextView>(R.id.snippet)!!
                title.text = marker.title
                snippet.text = marker.snippet
                return infoWindow
            }

            override fun getInfoContents(marker: Marker): View? {
                // 可以在这里定制信息窗口的内容
                return null
            }
        })
        // Must exist before initListener runs, because its listener is attached through a safe
        // call that would silently do nothing on null.
        geocodeSearch = GeocodeSearch(this)
        mBinding.mBack.setOnClickListener { v -> finish() }
        mViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mBinding.rvSearchList.layoutManager = LinearLayoutManager(this)
        //适配器
        adapter = SelectAddressAdapter(R.layout.adapter_select_address)
        mBinding.rvSearchList.adapter = adapter

        // initListener uses adapter and geocodeSearch set above; adapter is lateinit, so calling
        // it earlier would throw.
        initListener()
        // Location display is switched on only after the listeners are attached, so position
        // updates reach onMyLocationChange.
        initLocationDot()
    }


    private fun initLocationDot() {
        // 地图定位蓝点
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE) //定位类型
        myLocationStyle.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.strokeColor(ContextCompat.getColor(this, R.color.color_008013))  //设置定位蓝点的边框颜色
        myLocationStyle.radiusFillColor(ContextCompat.getColor(this, R.color.color_008013)) // 设置定位蓝点精度圆形的填充颜色的方法。
        myLocationStyle.strokeWidth(16.0f) //设置圆形的边框粗细
        aMap?.myLocationStyle = myLocationStyle
        aMap?.isMyLocationEnabled = true
    }

    /**
     * The title becomes the heading of the custom info window, which is opened straight away so
     * the picked place is readable without a tap.
     */
    private fun addMarker(latLng: LatLng, title: String, address: String) {
        // 在地图上添加一个标记
        if (marker != null) {
            // 移除之前的标记
            marker?.remove()
        }
        val markerOptions = MarkerOptions()
        // 设置标记位置
        markerOptions.position(latLng)
        // 设置标记标题
        markerOptions.title(title).snippet(address)
        markerOptions.draggable(true)
        // 设置标记图标
        markerOptions.icon(
            BitmapDescriptorFactory
                .fromBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.icon_location_marker)
                )
        )
        markerOptions.setFlat(true)
        // If aMap is null, marker stays null and nothing is drawn or shown.
        marker = aMap?.addMarker(markerOptions)
        marker?.showInfoWindow()
    }

    /**
     * The two requests run in parallel and their replies may arrive in either order: the list is
     * refreshed in the POI callback, the marker in onRegeocodeSearched.
     */
    private fun locationChange(latLng: LatLng) {
        searchNearbyPOIs(latLng.latitude, latLng.longitude)
        val query =
            RegeocodeQuery(LatLonPoint(latLng.latitude, latLng.longitude), 200F, "autonavi")
        geocodeSearch?.getFromLocationAsyn(query)
    }

    private fun initListener() {
        mBinding.mSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field starts no search, so clearing it keeps the last list until the
                // camera settles again; the 0.0 coordinates only reach the log, since the search
                // bound is set only when the field is empty.
                if (s.toString().isNotEmpty()) {
                    searchNearbyPOIs(0.0, 0.0)
                }
            }

        })

        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            // Runs after each pan or zoom ends, which re-centres both the list and the marker on
            // the new map centre; a null target is skipped.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                val target = cameraPosition?.target
                target?.let { locationChange(it) }


            }
        })

        aMap?.setOnMyLocationChangeListener(object : AMap.OnMyLocationChangeListener {
            override fun onMyLocationChange(location: Location) {
                Log.e("isis", "我的定位 " + location.latitude + location.longitude + " " + location.extras)
                locationChange(LatLng(location.latitude, location.longitude))
            }

        })
        geocodeSearch?.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
                if (rCode == 1000) { // 处理成功
                    val regeocodeAddress = result.regeocodeAddress
                    val formatAddress = regeocodeAddress.formatAddress
                    // The marker is placed at the queried point, not at a point from the result,
                    // so it stays exactly where the camera or location was.
                    val latlng = LatLng(result.regeocodeQuery.point.latitude, result.regeocodeQuery.point.longitude);
                    // Keeps only the part of the formatted address after the township name, e.g.
                    // "North Road Riverside Town Gate 3" with township "Riverside Town" gives
                    // "Gate 3"; if the township is not found, the title is empty.
                    val address = extractAddress(formatAddress, regeocodeAddress.township);
                    addMarker(latlng, address, "")
                } else { // 处理失败
                    Log.e("Error", "逆地理编码失败，错误码：$rCode")
                }
            }

            override fun onGeocodeSearched(p0: GeocodeResult?, p1: Int) {
            }

        })


        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data
            if (data.isNotEmpty()) {
                // Rows are the PoiItemV2 objects put in by searchNearbyPOIs.
                val poiItemV2 = data[position] as PoiItemV2
                val intent = Intent()
                // Coordinates are sent as strings under the keys longitude and latitude, and the
                // POI title under address, so the caller must parse the numbers back.
                intent.putExtra("longitude", poiItemV2.latLonPoint.longitude.toString())
                intent.putExtra("latitude", poiItemV2.latLonPoint.latitude.toString())
                intent.putExtra("address", poiItemV2.title)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun searchNearbyPOIs(latitude: Double, longitude: Double) {
        // The keyword is read from the field at call time, so searches started by camera moves
        // also use any typed text and then run without the 500 metre bound.
        val keywords = mBinding.mSearch.text.toString()
        // 设置查询参数
        val query = PoiSearchV2.Query(keywords, "")

        query.pageSize = 10  // 设置每页显示的结果数量
        query.pageNum = 0 // 设置查询页码
        // 创建 PoiSearchV2 对象
        val search = PoiSearchV2(this, query).also { poiSearch = it }
        //设置搜索区域为以 latitude、longitude 为中心500 米范围区域
        if (TextUtils.isEmpty(keywords))
            poiSearch?.bound = PoiSearchV2.SearchBound(
                LatLonPoint(
                    latitude,
                    longitude
                ), 500
            )
        // 设置搜索回调监听器
        poiSearch?.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResultV2, rCode: Int) {
                Log.e("isis", "搜索地址 回调")
                // A late reply of an older search is dropped, so the list shows the newest one.
                if (poiSearch != search) return
                if (rCode == 1000) {  // 搜索成功

                    val poiItems = result.pois
                    if (poiItems != null) {
                        // Replaces every row with the first page of up to 10 results; a null list
                        // or a failed search leaves the previous rows in place.
                        adapter.setNewInstance(poiItems.toMutableList())
                    }
                } else {  // 搜索失败
                    Log.e("POI", "POI搜索失败，错误码：$rCode")
                }
            }

            override fun onPoiItemSearched(p0: PoiItemV2?, p1: Int) {

            }
        })
        Log.e("isis", "搜索地址 $latitude $longitude")
        // 执行搜索操作
        poiSearch?.searchPOIAsyn()  // 异步搜索
    }

    override fun initData() {

    }

    /**
     * Returns the trimmed text after the first occurrence of keyword, or "" when keyword is
     * absent.
     */
    fun extractAddress(fullAddress: String, keyword: String): String {
        val index = fullAddress.indexOf(keyword)

        // 找到关键字后取关键字后面的内容
        return if (index != -1) {
            fullAddress.substring(index + keyword.length).trim()
        } else {
            ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the map view once the activity itself is destroyed.
        mBinding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.map.onPause()
    }

}
