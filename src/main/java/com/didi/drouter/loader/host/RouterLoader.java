/*
 * Fills a caller-supplied map with a fixed table of 80 route entries. Each entry ties a path under
 * "/android/" to the fully qualified name of the class that path opens. The single overridden load
 * method is the whole flow: the map comes in, one put per route is made, and nothing is returned.
 * No field is read or written, so every call performs the same 80 writes. Because Map.put replaces
 * whatever a key already held, any earlier value under one of these keys is overwritten, and a
 * later write by other code to the same key would in turn replace these.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

public class RouterLoader extends MetaLoader {
    // Each key is "@@$$" plus the route path; each value is the activity route it opens.
    @Override
    public void load(Map routerMap) {
        // The parameter is a raw Map, so the compiler checks neither key nor value types, and a
        // null map throws NullPointerException at this first put before any entry is stored. Each
        // key is written out in full rather than computed: "@@$$" joined to "/android/AboutUsPage"
        // gives the key on this line. The same path appears again as the third argument, so
        // editing a path means changing both copies together, or the key and the path stored in
        // the value will no longer agree.
        routerMap.put("@@$$/android/AboutUsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AboutUsPage", "com.lorvalia.pensoar.ui.mine.activity.azthAboutUsActivity", null, null, null, 0, 0, false));
        // Apart from the path and class name, every entry passes the same arguments in the same
        // positions: two empty strings first, then null, null, null, 0, 0 and false after the
        // class name. A new route is added by copying any line and changing only its key and its
        // third and fourth arguments.
        routerMap.put("@@$$/android/AccountingCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AccountingCenterPage", "com.lorvalia.pensoar.ui.zongdai.azthAccountingCenterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AddressListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AddressListPage", "com.lorvalia.pensoar.ui.liveOrder.azthAddressListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentDataStatisticsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentDataStatisticsPage", "com.lorvalia.pensoar.ui.zongdai.azthAgentDataStatisticsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentFansCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentFansCenterPage", "com.lorvalia.pensoar.ui.zongdai.azthAgentFansCenterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentFansPage", "com.lorvalia.pensoar.ui.zongdai.azthAgentFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentOrderPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentOrderPage", "com.lorvalia.pensoar.ui.zongdai.azthAgentOrderActivity", null, null, null, 0, 0, false));
        // Targets are given as name strings, not class literals, so the compiler does not notice
        // when a named class is renamed, moved or deleted. A stale string here keeps compiling and
        // only fails when something tries to resolve it.
        routerMap.put("@@$$/android/AlibcH5Page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AlibcH5Page", "com.lorvalia.pensoar.ui.webview.azthAlibcLinkH5Activity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AllianceAccountPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AllianceAccountPage", "com.lorvalia.pensoar.ui.zongdai.azthAllianceAccountActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AnchorCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AnchorCenterPage", "com.lorvalia.pensoar.ui.live.azthAnchorCenterActivity", null, null, null, 0, 0, false));
        // The path and the class it opens need not share a name: this path opens a class named for
        // editing a phone. To find every route reaching a screen, search for the class string
        // rather than guessing from path names.
        routerMap.put("@@$$/android/BindPhonePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/BindPhonePage", "com.lorvalia.pensoar.ui.mine.activity.azthEditPhoneActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/BrandGoodsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/BrandGoodsPage", "com.lorvalia.pensoar.ui.homePage.activity.azthBandGoodsActivity", null, null, null, 0, 0, false));
        // Lookups must use the path exactly as written on this line, including its spelling.
        // String keys in a map match only through equals on the whole string, so a caller asking
        // for a differently spelled path gets no entry.
        routerMap.put("@@$$/android/BusinessCollegePge", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/BusinessCollegePge", "com.lorvalia.pensoar.ui.activities.azthCollegeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ClassifyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ClassifyPage", "com.lorvalia.pensoar.ui.classify.azthHomeClassifyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CollectPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CollectPage", "com.lorvalia.pensoar.ui.mine.activity.azthMyCollectActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommodityDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommodityDetailsPage", "com.lorvalia.pensoar.ui.homePage.activity.azthCommodityDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommodityPlatePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommodityPlatePage", "com.lorvalia.pensoar.ui.classify.azthPlateCommodityTypeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommoditySearchResultPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommoditySearchResultPage", "com.lorvalia.pensoar.ui.homePage.activity.azthCommoditySearchResultActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommoditySharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommoditySharePage", "com.lorvalia.pensoar.ui.homePage.activity.azthCommodityShareActivity", null, null, null, 0, 0, false));
        // This route and the final entry open two distinct classes whose names both contain
        // CrazyBuyList, this one ending in 2. Each path is bound to its own class, so changing one
        // line leaves the other route as it is.
        routerMap.put("@@$$/android/CrazyBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CrazyBuyPage", "com.lorvalia.pensoar.ui.homePage.activity.azthNewCrazyBuyListActivity2", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopCart", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopCart", "com.lorvalia.pensoar.ui.liveOrder.azthShoppingCartActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGoodsDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopGoodsDetailsPage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGoodsDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGoodsTypePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopGoodsTypePage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGoodsTypeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGroupSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopGroupSalePage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGroupActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopLimitSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopLimitSalePage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopPreLimitActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopMinePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopMinePage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopMineActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopOrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopOrderListPage", "com.lorvalia.pensoar.ui.liveOrder.azthCustomOrderListActivity", null, null, null, 0, 0, false));
        // This target's simple name is the one class in ui.customShop.activity without the azth
        // prefix carried by its neighbours. Any bulk rename or search keyed on that prefix would
        // miss it.
        routerMap.put("@@$$/android/CustomShopPreSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopPreSalePage", "com.lorvalia.pensoar.ui.customShop.activity.CustomShopPreSaleActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopSearchPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopSearchPage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopSearchActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopSecKillPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopSecKillPage", "com.lorvalia.pensoar.ui.customShop.activity.azthCSSecKillActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopStorePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopStorePage", "com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopStoreActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/DouQuanPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/DouQuanPage", "com.lorvalia.pensoar.ui.douyin.azthDouQuanListActivity", null, null, null, 0, 0, false));
        // The package part of a target cannot be read off the path: this class sits directly in
        // ui, while its neighbours sit in deeper subpackages. Check the actual package before
        // editing a name.
        routerMap.put("@@$$/android/DouYinRanking", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/DouYinRanking", "com.lorvalia.pensoar.ui.azthDYHotSaleActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/DuoMaiShopPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/DuoMaiShopPage", "com.lorvalia.pensoar.ui.slide.azthDuoMaiShopActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EarningsReportPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/EarningsReportPage", "com.lorvalia.pensoar.ui.mine.activity.azthEarningsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EditPayPwdPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/EditPayPwdPage", "com.lorvalia.pensoar.ui.mine.activity.azthEditPayPwdActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ElamaPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ElamaPage", "com.lorvalia.pensoar.ui.groupBuy.activity.azthElemaActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EyeCollectEditPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/EyeCollectEditPage", "com.lorvalia.pensoar.ui.homePage.activity.azthCustomEyeEditActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FansListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FansListPage", "com.lorvalia.pensoar.ui.mine.activity.azthMyFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FeaturePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FeaturePage", "com.lorvalia.pensoar.ui.homePage.activity.azthFeatureActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FindOrderPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FindOrderPage", "com.lorvalia.pensoar.ui.mine.activity.azthFindOrderActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FootprintPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FootprintPage", "com.lorvalia.pensoar.ui.mine.activity.azthMyFootprintActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/H5Page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/H5Page", "com.lorvalia.pensoar.ui.webview.azthApiLinkH5Activity", null, null, null, 0, 0, false));
        // This entry's class sits in the root package itself, one level above every ui subpackage
        // used elsewhere in the table.
        routerMap.put("@@$$/android/HomePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/HomePage", "com.lorvalia.pensoar.azthHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/InviteSharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/InviteSharePage", "com.lorvalia.pensoar.ui.mine.activity.azthInviteFriendsActivity", null, null, null, 0, 0, false));
        // This class and the ScanPoster target below are the only two outside the package prefix
        // every other entry shares. Rules or tooling that match targets by that prefix need these
        // two listed separately.
        routerMap.put("@@$$/android/KsContentVideoPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/KsContentVideoPage", "com.hjy.moduleksad.ui.azthKsSubAdActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveFansPage", "com.lorvalia.pensoar.ui.live.azthAnchorFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveGoodsDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveGoodsDetailsPage", "com.lorvalia.pensoar.ui.liveOrder.azthLiveGoodsDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveGoodsSelectPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveGoodsSelectPage", "com.lorvalia.pensoar.ui.live.azthLiveGoodsSelectActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveMainPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveMainPage", "com.lorvalia.pensoar.ui.live.azthLiveMainActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveOrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveOrderListPage", "com.lorvalia.pensoar.ui.liveOrder.azthLiveOrderListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LivePersonHomePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LivePersonHomePage", "com.lorvalia.pensoar.ui.live.azthLivePersonHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveRoomPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveRoomPage", "com.lorvalia.pensoar.ui.douyin.azthLiveRoomActivity", null, null, null, 0, 0, false));
        // Entries are kept sorted by path in character order. With 80 nearly identical lines, that
        // order is what makes a repeated path visible, and a repeat would matter because the later
        // put silently replaces the earlier value with no error.
        routerMap.put("@@$$/android/LoginPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LoginPage", "com.lorvalia.pensoar.ui.user.azthLoginActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MaterialPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MaterialPage", "com.lorvalia.pensoar.ui.material.azthHomeMaterialActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MeituanGroupBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MeituanGroupBuyPage", "com.lorvalia.pensoar.ui.groupBuy.azthGroupBuyHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MeituanSeckillPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MeituanSeckillPage", "com.lorvalia.pensoar.ui.groupBuy.activity.azthMeituanSeckillActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MsgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MsgPage", "com.lorvalia.pensoar.ui.mine.activity.azthMsgActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MyCSGroupPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MyCSGroupPage", "com.lorvalia.pensoar.ui.customShop.activity.azthMyCSGroupActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MyShopPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MyShopPage", "com.lorvalia.pensoar.ui.customShop.azthCustomShopActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/NewFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/NewFansPage", "com.lorvalia.pensoar.ui.mine.azthNewsFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OldTBSearchImgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OldTBSearchImgPage", "com.lorvalia.pensoar.ui.activities.tbsearchimg.azthTBSearchImgActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OrderListPage", "com.lorvalia.pensoar.ui.mine.azthNewOrderDetailListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OrderMenuPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OrderMenuPage", "com.lorvalia.pensoar.ui.mine.azthNewOrderMainActivity", null, null, null, 0, 0, false));
        // This path and InviteSharePage open two different classes, one with Old in its name. Each
        // path is bound separately, so removing one route leaves the other still reachable.
        routerMap.put("@@$$/android/OriginInviteSharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OriginInviteSharePage", "com.lorvalia.pensoar.ui.mine.activity.azthOldInviteFriendsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/RankingListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/RankingListPage", "com.lorvalia.pensoar.ui.zongdai.azthRankingListActivity", null, null, null, 0, 0, false));
        // Second of the two targets outside the shared package prefix, as noted at
        // KsContentVideoPage above.
        routerMap.put("@@$$/android/ScanPoster", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ScanPoster", "com.zxing.android.CaptureActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SearchPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SearchPage", "com.lorvalia.pensoar.ui.homePage.activity.azthCommoditySearchActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SettingPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SettingPage", "com.lorvalia.pensoar.ui.mine.activity.azthSettingActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ShoppingCartPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ShoppingCartPage", "com.lorvalia.pensoar.ui.activities.azthAlibcShoppingCartActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SingleGoodsRankPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SingleGoodsRankPage", "com.lorvalia.pensoar.ui.zongdai.azthAgentSingleGoodsRankActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SleepSportsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SleepSportsPage", "com.lorvalia.pensoar.ui.activities.azthSleepMakeMoneyActivity", null, null, null, 0, 0, false));
        // This path and OldTBSearchImgPage both point into ui.activities.tbsearchimg but at
        // different classes, so moving that subpackage means updating both strings.
        routerMap.put("@@$$/android/TBSearchImgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/TBSearchImgPage", "com.lorvalia.pensoar.ui.activities.tbsearchimg.azthTakePhotoActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/TimeLimitBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/TimeLimitBuyPage", "com.lorvalia.pensoar.ui.homePage.activity.azthTimeLimitBuyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/UserAgreementPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/UserAgreementPage", "com.lorvalia.pensoar.ui.user.azthUserAgreementActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WakeMemberPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WakeMemberPage", "com.lorvalia.pensoar.ui.wake.azthWakeFilterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WalkSportsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WalkSportsPage", "com.lorvalia.pensoar.ui.activities.azthWalkMakeMoneyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WithdrawMoneyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WithdrawMoneyPage", "com.lorvalia.pensoar.ui.mine.activity.azthWithDrawActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WithdrawRecordPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WithdrawRecordPage", "com.lorvalia.pensoar.ui.zongdai.azthWithdrawRecordActivity", null, null, null, 0, 0, false));
        // This key sorts last because its path begins with lowercase 't' (code 116), which comes
        // after every uppercase first letter used above, the highest being 'W' (87). Since all 80
        // keys differ, the order of the puts never changes which value a key ends with: starting
        // from an empty map, the method leaves exactly 80 entries.
        routerMap.put("@@$$/android/taobaoRanking", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/taobaoRanking", "com.lorvalia.pensoar.ui.homePage.activity.azthCrazyBuyListActivity", null, null, null, 0, 0, false));
    }
}
