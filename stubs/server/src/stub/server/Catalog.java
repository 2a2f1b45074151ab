// Stands in for the operator's back office of the app's API server: the content it starts with (menus, banners, texts ...).
package stub.server;

final class Catalog {

    private Catalog() {
    }

    static void fill(State st) {
        String now = State.now();
        st.add("versions", "version", st.settings.get("appVersion"), "build", st.settings.get("appBuild"), "state", "0",
                "appType", "1", "updateType", "0", "updateLog", "首个版本", "updateAddress", "files/app.apk", "updateTime", now);

        String[] menus = {"发现模块", "朋友圈", "看一看", "娱乐游戏", "游戏汇总", "准点红包", "我的钱包", "兑换商城",
            "任务中心", "优惠活动", "邀请有礼", "收藏"};
        for (int i = 0; i < menus.length; i++) {
            st.add("menuTabs", "sort", i + 1, "menuName", menus[i], "menuState", 1, "minStar", 0);
        }

        st.add("banners", "location", "startup_page", "title", "欢迎", "imageUrl", "files/banner-1.png",
                "name", "欢迎", "type", "0", "url", "", "height", 1920, "sort", 1, "createTime", now);
        st.add("banners", "location", "startup_page", "title", "新版上线", "imageUrl", "files/banner-2.png",
                "name", "新版上线", "type", "0", "url", "", "height", 1920, "sort", 2, "createTime", now);
        st.add("banners", "location", "index_ad", "title", "公告", "imageUrl", "files/banner-3.png",
                "name", "公告", "type", "0", "url", "", "height", 600, "sort", 1, "createTime", now);

        st.add("explain", "type", "user_explain", "title", "用户协议",
                "content", "欢迎使用本应用。注册即表示您同意遵守本协议及相关法律法规。", "updateTime", now);
        st.add("explain", "type", "privacy_explain", "title", "隐私政策",
                "content", "我们仅为提供服务收集必要的信息，不会向第三方出售。", "updateTime", now);
        st.add("explain", "type", "help_explain", "title", "使用帮助",
                "content", "遇到问题请在“意见反馈”中提交，客服会尽快处理。", "updateTime", now);

        st.add("notices", "title", "系统公告", "content", "服务器维护将于本周日凌晨进行。", "type", "1",
                "createTime", now, "sendTime", now);
        st.add("news", "title", "新功能上线", "content", "朋友圈支持发布多张图片了。", "type", "2",
                "createTime", now, "sendTime", now);

        st.add("help", "title", "如何充值", "content", "进入“我的钱包”，点击“充值”，选择充值方式并提交。", "createTime", now);
        st.add("help", "title", "如何提现", "content", "进入“我的钱包”，点击“提现”，填写账户并输入支付密码。", "createTime", now);

        st.add("feedbackTypes", "typeId", "1", "typenName", "功能建议");
        st.add("feedbackTypes", "typeId", "2", "typenName", "问题反馈");
        st.add("feedbackTypes", "typeId", "3", "typenName", "其他");

        st.add("articleTypes", "typeName", "资讯", "seqId", "1", "createTime", now, "updateTime", now);
        st.add("articleTypes", "typeName", "攻略", "seqId", "2", "createTime", now, "updateTime", now);

        st.add("accTypes", "accType", "1", "accTypeName", "充值", "direction", "in");
        st.add("accTypes", "accType", "2", "accTypeName", "提现", "direction", "out");
        st.add("accTypes", "accType", "3", "accTypeName", "红包", "direction", "both");
        st.add("accTypes", "accType", "4", "accTypeName", "游戏", "direction", "both");
        st.add("accTypes", "accType", "5", "accTypeName", "商城", "direction", "out");
        st.add("accTypes", "accType", "6", "accTypeName", "奖励", "direction", "in");

        st.add("passages", "accountType", "1", "accountName", "银行转账", "accountId", "6222000000000000",
                "bankName", "工商银行", "bankType", "1", "bankDes", "转账后提交", "passName", "银行卡",
                "passIcon", "files/pass-bank.png", "inMin", "10", "inMax", "50000", "rechargeMode", 1,
                "qrCodeUrl", "", "warmTip", "请备注手机号");
        st.add("passages", "accountType", "2", "accountName", "支付宝", "accountId", "pay@example.invalid",
                "bankName", "支付宝", "bankType", "2", "bankDes", "扫码支付", "passName", "支付宝",
                "passIcon", "files/pass-alipay.png", "inMin", "10", "inMax", "20000", "rechargeMode", 2,
                "qrCodeUrl", "files/qr-alipay.png", "warmTip", "");
        st.add("passages", "accountType", "3", "accountName", "微信", "accountId", "wx-pay",
                "bankName", "微信", "bankType", "3", "bankDes", "扫码支付", "passName", "微信",
                "passIcon", "files/pass-wechat.png", "inMin", "10", "inMax", "20000", "rechargeMode", 2,
                "qrCodeUrl", "files/qr-wechat.png", "warmTip", "");

        String[] banks = {"工商银行", "ICBC", "建设银行", "CCB", "农业银行", "ABC", "中国银行", "BOC", "招商银行", "CMB"};
        for (int i = 0; i < banks.length; i += 2) {
            st.add("banks", "bankName", banks[i], "bankAbbreviation", banks[i + 1], "bankLogo", "files/bank.png",
                    "sort", i / 2 + 1, "createDate", now, "operId", "admin", "operDate", now);
        }

        st.add("goods", "goodsName", "保温杯", "price", "30.00", "stock", 50, "goodsImg", "files/goods-1.png",
                "goodsDesc", "不锈钢保温杯 500ml", "createTime", now);
        st.add("goods", "goodsName", "蓝牙耳机", "price", "120.00", "stock", 20, "goodsImg", "files/goods-2.png",
                "goodsDesc", "无线蓝牙耳机", "createTime", now);

        st.add("tasks", "taskName", "完善个人资料", "coin", 2.0, "summary", "设置头像和昵称", "details",
                "在“我的”页面完善资料后截图提交", "iconRes", "files/task.png", "url", "", "maxNum", 1);
        st.add("tasks", "taskName", "邀请好友", "coin", 5.0, "summary", "邀请一位好友注册", "details",
                "好友使用你的邀请码注册后提交", "iconRes", "files/task.png", "url", "", "maxNum", 10);

        st.add("activities", "title", "首充优惠", "memo", "首次充值满100送10", "masterPic", "files/act-1.png",
                "rulePic", "files/act-1-rule.png", "startTime", now, "endTime", "2099-12-31 23:59:59", "state", 1,
                "sort", 1, "timeLimit", 0, "applyForChannel", 1, "applicationNumber", 1, "userStar", "0",
                "operId", "admin", "operTime", now, "createTime", now, "reward", "10");

        st.add("subNums", "name", "官方订阅号", "desc", "官方资讯发布", "icon", "files/sub.png", "articleNum", "0",
                "followType", "1", "isForce", 0, "userLvl", "0", "userLvlName", "全部", "createTime", now,
                "updateTime", now);

        st.add("teamTabs", "tabName", "官网", "tabDec", "官方网站", "tabPic", "files/tab.png", "tabUrl", "web/index.html",
                "tabState", 1, "operId", "admin", "operDate", now);
        st.add("teamTabs", "tabName", "客服", "tabDec", "在线客服", "tabPic", "files/tab.png", "tabUrl", "web/service.html",
                "tabState", 1, "operId", "admin", "operDate", now);
        st.add("teamLinks", "linkName", "官网", "linkUrl", "web/index.html", "linkPic", "files/tab.png", "state", 1);

        st.add("connect", "url", "web/", "state", 0, "tip", "");
        st.add("connect", "url", "blocked.example.invalid", "state", 1, "tip", "该链接已被屏蔽");

        st.add("findItems", "placeType", "1", "itemName", "朋友圈", "icon", "files/find-circle.png", "url", "web/circle.html", "sort", 1);
        st.add("findItems", "placeType", "1", "itemName", "看一看", "icon", "files/find-article.png", "url", "web/look.html", "sort", 2);
        st.add("findItems", "placeType", "1", "itemName", "娱乐游戏", "icon", "files/find-game.png", "url", "web/games.html", "sort", 3);

        Object sub = st.table("subNums").get(0).get("id");
        Object type = st.table("articleTypes").get(0).get("id");
        st.add("articles", "subId", sub, "typeId", String.valueOf(type), "title", "欢迎关注", "author", "官方",
                "summary", "官方订阅号开通啦", "content", "<p>这里会发布最新的活动与资讯。</p>", "imgs", "files/article-1.png",
                "subIds", String.valueOf(sub), "subNames", "官方订阅号", "subIcons", "files/sub.png", "isTop", 1,
                "isSyn", 0, "state", 1, "viewNum", 0, "collectNum", 0, "userLvl", "0", "viewState", "1",
                "createTime", now, "sendTime", now, "updateTime", now);

        st.add("wordFilter", "word", "赌博", "name", "违禁词", "enable", 1, "memo", "", "updateTime", now, "userId", "admin");
    }
}
