/*
 * Lists chat conversations received through a MessageSocketViewModel and opens ChatActivity for a
 * tapped entry. onViewCreated sets up the RecyclerView with a MessageAdapter and an empty view,
 * then initWebSocket observes messageLiveData and initListener wires item taps. onResume asks the
 * view model to send the list again each time the fragment returns to the foreground. Only
 * messages whose formatted type equals WsMsgTypeEnum.PUSH_CHAT_LIST replace the adapter's data;
 * all others are only logged.
 */
package com.example.deliverybutlerapp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.deliverybutlerapp.R
import com.example.deliverybutlerapp.adapter.MessageAdapter
import com.example.deliverybutlerapp.bean.MessageBean
import com.example.deliverybutlerapp.databinding.FragmentMessageBinding
import com.example.deliverybutlerapp.enum_.WsMsgTypeEnum
import com.example.deliverybutlerapp.ui.activity.ChatActivity
import com.example.deliverybutlerapp.util.ToolUtils
import com.example.deliverybutlerapp.util.message.MessageFormatterUtils
import com.example.deliverybutlerapp.viewmodel.MessageSocketViewModel

class MessageFragment : Fragment() {

    private var _binding: FragmentMessageBinding? = null
    private val binding get() = _binding!!

    private var adapter: MessageAdapter? = null
    /**
     * Created once per fragment instance and reused when the view is recreated, because
     * initWebSocket builds it only while it is null.
     */
    private var viewModel: MessageSocketViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMessage.layoutManager = LinearLayoutManager(requireActivity())
        adapter = MessageAdapter(R.layout.adapter_message)
        ToolUtils.setEmptyViewWithContent(
            adapter!!,
            requireActivity(),
            R.mipmap.icon_empty_message,
            "暂无消息内容")
        binding.rvMessage.adapter = adapter

        initWebSocket()
        initListener()
    }

    //每当fragment恢复到前台的时候，刷新数据
    override fun onResume() {
        super.onResume()
        // On the first start, onResume runs after onViewCreated, so viewModel is already set; the
        // ?. skips the call whenever it is not.
        viewModel?.sendMessageList()
    }

    private fun initWebSocket() {
        // Built directly with the application rather than through a ViewModelProvider, so it lives
        // as long as this fragment instance.
        if (viewModel == null) {
            viewModel = MessageSocketViewModel(requireActivity().application)
        }
        //监听消息回调
        viewModel?.messageLiveData?.observe(viewLifecycleOwner) { msg ->
            val allMessage = MessageFormatterUtils.formatMessageList(msg)
            //写死逻辑
            Log.e("isis", "来消息啦列表 " + allMessage.first + " " + msg)
            // formatMessageList yields a pair of type code and payload; for a chat list the
            // payload is cast to MessageBean items, a null payload passes the nullable cast, and
            // setNewInstance replaces the whole list.
            if (allMessage.first == WsMsgTypeEnum.PUSH_CHAT_LIST.code) {
                val list = allMessage.second as MutableList<MessageBean>?
                adapter?.setNewInstance(list)
            }
        }
    }

    /** Item点击事件 */
    private fun initListener() {
        // position indexes the adapter's current data; the tapped MessageBean's id,
        // platformUserName and isMale reach ChatActivity as chatId, username and sex.
        adapter?.setOnItemClickListener { adapter, _, position ->
            requireActivity().startActivity(Intent(requireActivity(), ChatActivity::class.java).apply {
                val data = adapter.data[position] as MessageBean
                putExtra("chatId", data.id)
                putExtra("username", data.platformUserName)
                putExtra("sex", data.isMale)
            })
        }
    }

    /**
     * The binding is dropped with the view, while adapter and viewModel stay on the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
