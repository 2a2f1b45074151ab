/*
 * Popup window that shows an optional title, an optional title button and a list of text rows,
 * each row bound to its own click callback. addItem appends a text/color pair and a callback to
 * two parallel lists. It then refreshes the adapter and reattaches it with a click listener that
 * runs the matching callback and dismisses the window. The constructor inflates the layout, sets
 * the window flags, then calls initView, initListener and initAdapter in that order. initAdapter
 * measures one row to record the height and width that getItemLenth and getItemWidth report. The
 * two setAdapter overloads replace the default adapter and its click handling.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.adapter.TAdapter;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.pelrevel.library.widget.BasePopupWindow;

import java.util.LinkedList;
import java.util.List;

/**
 * [定制dialog]<br/>
 * 1.可以设置标题<br/>
 * 2.可以添加多个选项并设置对应的点击事件<br/>
 * 3.可以自定义选项的样式<br/>
 * 4.可以自定义ListView的点击事件<br/>
 * 5.选项一般使用匿名来创建对应的点击事件<br/>
 */
public class CustomPopupWindow extends BasePopupWindow {


    /*上下文*/
    Context mContext;
    /*内容视图*/
    private View mContentView;
    /*标题视图*/
    private View titleView;
    /*标题*/
    private String title;
    /*标题文本*/
    private TextView titleTextView;
    /*默认选项字体颜色*/
    private int defaultColor = R.color.color_black_333333;
    /*布局加载器*/
    private LayoutInflater mInflater;
    /*选项文字与颜色集合*/
    private List<Pair<String, Integer>> itemTextList = new LinkedList<>();
    /*item点击事件集合*/
    private List<onSeparateItemClickListener> itemListenerList = new LinkedList<>();
    /*选项个数*/
    private int itemSize = 0;
    /*是否显示标题栏*/
    private boolean isTitleVisible = false;
    /*是否显示标题按钮*/
    private boolean isTitleBtnVisible = false;
    /*标题按钮点击事件*/
    private View.OnClickListener titleListener = null;
    /*列表点击事件*/
    private AdapterView.OnItemClickListener itemListener;
    /**
     * Used only by the click listener that setAdapter(BaseAdapter, OnClickListener) builds, and
     * receives the clicked row view.
     */
    private View.OnClickListener listListener;
    /*ListView的适配器*/
    private BaseAdapter listAdapter;
    /*易对话框的列表视图*/
    private ListView listView;
    /*标题栏的按钮*/
    private ImageButton titleBtn;
    /*列表视图高*/
    private int viewHeight;
    /*列表视图宽*/
    private int viewWidth;

    /**
     * Every position uses CustomDialogViewHolder and is enabled, while the view-type count follows
     * the number of added items. TAdapter reads this delegate to build rows from itemTextList.
     */
    TAdapterDelegate tAdapterDelegate = new TAdapterDelegate() {
        @Override
        public int getViewTypeCount() {
            return itemTextList.size();
        }

        @Override
        public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
            return CustomDialogViewHolder.class;
        }

        @Override
        public boolean enabled(int position) {
            return true;
        }
    };

    public CustomPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mContentView = mInflater.inflate(R.layout.nim_easy_alert_popupwindow_with_listview, null);


        setContentView(mContentView);

        //设置弹出窗体的宽
        this.setWidth(ScreenUtil.getDialogWidth(0.20));
        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        // An uncolored ColorDrawable gives the window a transparent background.
        this.setBackgroundDrawable(new ColorDrawable());
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Consumes ACTION_OUTSIDE events and passes every other event on unchanged.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });


        // Order matters. initView runs while listAdapter is still null, which works only because
        // itemSize starts at 0, so initView skips updateListView. initAdapter then creates the
        // adapter and the default item listener.
        this.initView(mContentView);
        this.initListener();
        this.initAdapter();
    }


    /**
     * 添加底部布局
     */
    protected void addFootView(LinearLayout bottomLayout) {
        //需要继承对话框后实现重载方法

    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The default adapter is backed by itemTextList itself, so later addItem calls change its
        // data without creating a new adapter.
        this.listAdapter = new TAdapter<>(mContext, itemTextList, tAdapterDelegate);
        this.itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions map one-to-one onto itemListenerList because addItem appends to both
                // lists together. The callback runs before the window is dismissed.
                itemListenerList.get(position).onClick();
                dismiss();
            }
        };

        // Measures row 0 as a sample. MeasureSpec.getMode(0) yields 0, which is UNSPECIFIED, so
        // the row takes its natural size. The resulting height and width are then assumed to hold
        // for every row.
        View item = listAdapter.getView(0, null, null);

        item.measure(View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0));
        this.setViewHeight(item.getMeasuredHeight());
        this.setViewWidth(item.getMeasuredWidth());

    }

    /**
     * 初始化控件
     */
    private void initView(View view) {

        titleTextView = (TextView) view.findViewById(R.id.easy_dialog_title_text_view);
        titleView = titleTextView;

        // The title view is used only if the layout provides it. At this point no title is set, so
        // setTitle(null) hides it.
        if (null != titleTextView) {
            setTitle(title);
        }

        //title button初始化
        titleBtn = (ImageButton) view.findViewById(R.id.easy_dialog_title_button);

        // Applies the stored defaults: the button stays hidden and has no listener until the
        // setters are called.
        if (null != titleBtn) {
            setTitleBtnVisible(isTitleBtnVisible);
            setTitleBtnListener(titleListener);
        }
        //listView初始化
        listView = (ListView) view.findViewById(R.id.easy_dialog_list_view);
        if (itemSize > 0) {
            updateListView(itemSize);
        }

    }


    /**
     * 初始化监听器
     */
    private void initListener() {

    }

    /**
     * 更新ListView
     */
    private void updateListView(int clickIndex) {
        // Notifies the adapter and reassigns both the adapter and the click listener on each call.
        // Whatever setAdapter last stored gets attached here.
        listAdapter.notifyDataSetChanged();
        if (null != listView) {
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(itemListener);
        }
    }

    /**
     * 添加选项
     *
     * @param itemText     列表的一项文字
     * @param itemListener 依次点击列表自己回调的点击事件
     */
    public void addItem(String itemText, onSeparateItemClickListener itemListener) {
        addItem(itemText, defaultColor, itemListener);
    }


    /**
     * 对外提供重置dialog的接口
     */
    public void clearData() {
        // After a reset, getItemLenth returns 0 until items are added again.
        this.itemTextList.clear();
        this.itemListenerList.clear();
        this.itemSize = 0;
    }

    /**
     * 获取选项总高度
     */
    public int getItemLenth() {
        // Total list height is the item count times the sampled row height, e.g. 3 items with a
        // measured 40-pixel row give 120.
        return itemSize * viewHeight;
    }

    /**
     * 获取选项宽度
     */
    public int getItemWidth() {
        return viewWidth;
    }


    /**
     * 设置适配器
     *
     * @param adapter  由外部主动设置adapter
     * @param listener 使用点击回调
     */
    public void setAdapter(BaseAdapter adapter, View.OnClickListener listener) {
        // The new adapter and listener reach the ListView only when updateListView next runs, for
        // example through addItem.
        this.listAdapter = adapter;
        this.listListener = listener;

        this.itemListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the default listener, this one dismisses first and then calls back with
                // the clicked row view.
                dismiss();
                listListener.onClick(view);
            }
        };
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        this.title = title;
        // A null or empty title hides the title view, and any other text shows it.
        isTitleVisible = !TextUtils.isEmpty(title);

        setTitleVisible(isTitleVisible);

        if (isTitleVisible) {
            if (titleTextView != null) {
                titleTextView.setText(title);
            }
        }


    }

    /**
     * 设置标题按钮监听器
     */
    public void setTitleBtnListener(View.OnClickListener listener) {
        this.titleListener = listener;
        // A null listener leaves any listener already set on the button in place.
        if (null != titleListener) {
            if (titleBtn != null) {
                titleBtn.setOnClickListener(titleListener);
            }
        }
    }

    /**
     * 设置标题按钮是否显示
     */
    public void setTitleBtnVisible(boolean visible) {
        this.isTitleBtnVisible = visible;
        if (titleBtn != null) {
            titleBtn.setVisibility(isTitleBtnVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置是否显示标题视图
     */
    public void setTitleVisible(boolean visible) {
        this.isTitleVisible = visible;

        if (titleView != null) {
            titleView.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    /**
     * 添加带颜色的选项
     *
     * @param itemText     列表的一项文字
     * @param color        列表项的文字颜色
     * @param itemListener 依次点击列表自己回调的点击事件
     */
    public void addItem(String itemText, int color, onSeparateItemClickListener itemListener) {


        // Text and callback go into parallel lists at the same index. The color is stored as
        // given, and the default is a color resource id.
        itemTextList.add(new Pair<String, Integer>(itemText, color));
        itemListenerList.add(itemListener);
        itemSize = itemTextList.size();
        // This is always true after an add, so every addItem refreshes and reattaches the adapter.
        if (itemSize > 0) {
            updateListView(itemSize);
        }
    }

    /**
     * 设置适配器
     *
     * @param adapter      由外部主动设置adapter
     * @param itemListener 使用AdapterView的回调
     */
    public void setAdapter(BaseAdapter adapter, AdapterView.OnItemClickListener itemListener) {
        // Stores the adapter and the AdapterView listener as given; neither is attached until
        // updateListView runs.
        this.listAdapter = adapter;
        this.itemListener = itemListener;
    }

    /**
     * 设置标题
     */
    public void setTitle(int title) {
        // Resolves a string resource id through the context, then applies the same visibility rule
        // as setTitle(String).
        this.title = mContext.getString(title);
        isTitleVisible = !TextUtils.isEmpty(this.title);

        setTitleVisible(isTitleVisible);

        if (isTitleVisible) {
            if (titleTextView != null) {
                titleTextView.setText(this.title);
            }
        }
    }

    /**
     * [带点击回调事件的列表Item对象]<br/>
     * 需要点击回调则实例化
     */
    public interface onSeparateItemClickListener {
        /**
         * Takes no arguments, so a row is identified only by which listener instance was added
         * with it.
         */
        void onClick();
    }


}
