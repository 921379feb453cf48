/*
 * Declares the Retrofit interface the app uses to reach its backend, and every method posts to the
 * same relative path "api", resolved against the base URL of the Retrofit instance that builds the
 * proxy. The multipart methods send a map of RequestBody parts, while the rest send a map of
 * strings as form-encoded fields. Nothing in these declarations tells one operation from another,
 * so whatever the server uses to pick the operation has to travel in the map. Each method returns
 * an RxJava 1 Observable, which sends its request only when subscribed. Some results arrive inside
 * an HttpResult envelope and others as a bare bean, so callers must unwrap each one according to
 * its declared type.
 */
package bm.fenghuo.http;

import bm.fenghuo.RequestBean.OtherEditIdeaBean;
import bm.fenghuo.RequestBean.OtherIdeaBean;
import bm.fenghuo.RequestBean.UserWishEditBean;
import bm.fenghuo.bean.BindMobileBean;
import bm.fenghuo.bean.GetLeaveMessBean;
import bm.fenghuo.bean.GetNewsContentBean;
import bm.fenghuo.bean.GetNewsListBean;
import bm.fenghuo.bean.GetUserInfoBean;
import bm.fenghuo.bean.HistoryPartyBean;
import bm.fenghuo.bean.LoginSendCodeBean;
import bm.fenghuo.bean.UpdateUserInfoBean;
import bm.fenghuo.entity.HttpResult;
import bm.fenghuo.resultBean.AddCommentResultBean;
import bm.fenghuo.resultBean.AddEmailResultBean;
import bm.fenghuo.resultBean.AddLeaveResultBean;
import bm.fenghuo.resultBean.BindThirdAccoutBean;
import bm.fenghuo.resultBean.CategoryResultBean;
import bm.fenghuo.resultBean.DeleteDressCodeResultBean;
import bm.fenghuo.resultBean.DeleteGrowthRecordResultBean;
import bm.fenghuo.resultBean.DeleteOtherIdeaResultBean;
import bm.fenghuo.resultBean.DeleteUserFriendResultBean;
import bm.fenghuo.resultBean.DeteleVideoUserVideoResultBean;
import bm.fenghuo.resultBean.DoingDeteltUserWishResultBean;
import bm.fenghuo.resultBean.DressCodeResultBean;
import bm.fenghuo.resultBean.EpitaphResultBean;
import bm.fenghuo.resultBean.FindDetailCategoryResultBean;
import bm.fenghuo.resultBean.ForgotPwdBean;
import bm.fenghuo.resultBean.GainCommentPagerResultBean;
import bm.fenghuo.resultBean.GetCommentByUidResultBean;
import bm.fenghuo.resultBean.GetEmailListResultBean;
import bm.fenghuo.resultBean.GetInfoForUserCommentResultBean;
import bm.fenghuo.resultBean.GetMusicListByKeyResultBean;
import bm.fenghuo.resultBean.GetMusicUrlResultBean;
import bm.fenghuo.resultBean.GetPageContentResultBean;
import bm.fenghuo.resultBean.GetPartyByUidResultBean;
import bm.fenghuo.resultBean.GetPartyListResultBean;
import bm.fenghuo.resultBean.GetSearchInfoBean;
import bm.fenghuo.resultBean.GetTopPartyListResultBean;
import bm.fenghuo.resultBean.GetUserCommentResultBean;
import bm.fenghuo.resultBean.GetUserCurrentPartyBean;
import bm.fenghuo.resultBean.GetUserInfoForPartyResultBean;
import bm.fenghuo.resultBean.GrowthRecordResultBean;
import bm.fenghuo.resultBean.LastCategoryResultBean;
import bm.fenghuo.resultBean.LiftListResultBean;
import bm.fenghuo.resultBean.LookDressCodeResultBean;
import bm.fenghuo.resultBean.LookForGrowthRecordResultBean;
import bm.fenghuo.resultBean.LookForUserVideoResultBean;
import bm.fenghuo.resultBean.LookOtherIdeaResultBean;
import bm.fenghuo.resultBean.ModieUpdatePartyBaseInfoResultBean;
import bm.fenghuo.resultBean.ModificationGrowthRecordResultBean;
import bm.fenghuo.resultBean.OtherIdeaResultBean;
import bm.fenghuo.resultBean.PartyDoingUserWishResultBean;
import bm.fenghuo.resultBean.PartyModefiCategoryResultBean;
import bm.fenghuo.resultBean.PartyYaoqingSaveUserFriendResultBean;
import bm.fenghuo.resultBean.PartyYiJuHuaEpitaphResultBean;
import bm.fenghuo.resultBean.PatyYaoqingUserFriendResultBean;
import bm.fenghuo.resultBean.PersonAddCommentResultBean;
import bm.fenghuo.resultBean.RegionA;
import bm.fenghuo.resultBean.RemoveBindThirdBean;
import bm.fenghuo.resultBean.ResetPwdBean;
import bm.fenghuo.resultBean.SavePartyResultBean;
import bm.fenghuo.resultBean.SignupResultBean;
import bm.fenghuo.resultBean.SubFeedbackResultBean;
import bm.fenghuo.resultBean.UpdateDisplayStatusResultBean;
import bm.fenghuo.resultBean.UserAudioResulteBean;
import bm.fenghuo.resultBean.UserAudioResulteBean2;
import bm.fenghuo.resultBean.DoShareBean;
import bm.fenghuo.resultBean.UserCollectionResultBean;
import bm.fenghuo.resultBean.UserCollectionResultBean2;
import bm.fenghuo.resultBean.UserFriendResultBean_Blick;
import bm.fenghuo.resultBean.UserFriendResultBean;
import bm.fenghuo.resultBean.UserPerformerResultBean;
import bm.fenghuo.resultBean.UserVideoResultBean;
import bm.fenghuo.resultBean.UserWishBean;
import bm.fenghuo.resultBean.UserWishresultBean;
import bm.fenghuo.resultBean.addUserPerformerResultBean;
import bm.fenghuo.resultBean.collectUserCollectionResultBean;
import bm.fenghuo.resultBean.helpDelteResultBean;
import bm.fenghuo.resultBean.logResultBean;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * 所有接口都以 POST 发往 "api"
 */
public interface ApiService {

    /**
     * 上传图片
     */
    @Multipart
    @POST("api")
    Observable<ResponseBody> upLoad(@PartMap Map<String, RequestBody> imgdata);

    /**
     * 批量上传图片
     */
    @Multipart
    @POST("api")
    Observable<ResponseBody> uploadLotPhotos(@PartMap Map<String, RequestBody> prameters);


    /**
     * 添加邮件
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<AddEmailResultBean>> addEmail(@FieldMap Map<String, String> prameters);


    /**
     * 获取邮件列表
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GetEmailListResultBean> getEmailList(@FieldMap Map<String, String> prameters);


    /**
     * 上传支部修改信息
     */
    @Multipart
    @POST("api")
    Observable<ResponseBody> updatePartyBaseInfo(@PartMap Map<String, RequestBody> data);

    /**
     * 添加留言
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<AddLeaveResultBean>> AddLeave(@FieldMap Map<String,String> data);

    /**
     * The response is parsed as HttpResult wrapping an EpitaphResultBean, so callers read the bean
     * out of the envelope; YiJuHuaEpitaph instead returns its bean unwrapped.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<EpitaphResultBean>> Epitaph(@FieldMap Map<String,String> data);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<logResultBean>> Login(@FieldMap Map<String, String> data);

    /**
     * Returns DeleteDressCodeResultBean at the top level with no HttpResult envelope, so the whole
     * response body must match that bean; dressCode and LookDressCode wrap theirs.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DeleteDressCodeResultBean> delete_dresscode(@FieldMap Map<String,String> data);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("api")
    Observable<AddCommentResultBean> AddComment(@FieldMap Map<String,String> data);

    /**
     * 评论分页
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GainCommentPagerResultBean> GetCommentPage(@FieldMap Map<String,String> data);

    /**
     * Each map entry becomes one form field, in the map's iteration order, so a LinkedHashMap
     * holding k1=v1 then k2=v2 yields the body k1=v1&k2=v2. Retrofit rejects a null key or value
     * in a FieldMap, so callers must leave out absent parameters rather than pass null.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<BindMobileBean>> bindMobile(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, so the GetUserInfoForPartyResultBean comes out of the envelope rather
     * than from the top level of the response.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetUserInfoForPartyResultBean>> GetUserInfoForParty(@FieldMap Map<String,String> data);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<LoginSendCodeBean>> loginSendCode(@FieldMap Map<String,String> data);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<ResetPwdBean>> resetPwd(@FieldMap Map<String,String> data);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<SignupResultBean>> signup(@FieldMap Map<String,String> data);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<SubFeedbackResultBean>> subFeedback(@FieldMap Map<String,String> data);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<UpdateUserInfoBean>> updateUserInfo(@FieldMap Map<String,String> data);

    /**
     * 更新显示状态
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UpdateDisplayStatusResultBean> UpdateDisplayStatus(@FieldMap Map<String,String> data);

    /**
     * 获取音乐地址
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetMusicUrlResultBean>> getMusicUrl(@FieldMap Map<String,String> data);

    /**
     * 保存用户音频
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserAudioResulteBean2> saveUserAudio(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, as are GetInfoForUserComment and GetCommentByUid, whereas AddComment
     * and GetCommentPage return bare beans.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetUserCommentResultBean>> GetUserComment(@FieldMap Map<String,String> data);

    /**
     * 搜索结果
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GetSearchInfoBean> GetSearchInfo(@FieldMap Map<String,String> data);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<ForgotPwdBean>> forgotPwd(@FieldMap Map<String,String> data);

    /**
     * 当前所在的支部
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GetUserCurrentPartyBean> GetUserCurrentParty(@FieldMap Map<String,String> data);

    /**
     * Unlike updatePartyBaseInfo, which posts multipart RequestBody parts, this method posts plain
     * string form fields and yields a bare ModieUpdatePartyBaseInfoResultBean.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<ModieUpdatePartyBaseInfoResultBean> ModieUpdateParty(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult; the inner bean is reached only through that envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetInfoForUserCommentResultBean>> GetInfoForUserComment(@FieldMap Map<String,String> data);

    /**
     * 获取分类
     */
    @FormUrlEncoded
    @POST("api")
    Observable<CategoryResultBean> Category(@FieldMap Map<String,String> data);

    /**
     * Bare result bean. Each subscription emits the parsed bean once, or errors if the call fails,
     * the status is not successful, or conversion fails.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GetTopPartyListResultBean> GetTopPartyList(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, unlike delete_dresscode, which returns its bean at the top level.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<DressCodeResultBean>> dressCode(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, while Category, Last_Category and party_Category all return bare
     * beans, so category results are unwrapped differently depending on the call.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<FindDetailCategoryResultBean>> Find_detail_Category(@FieldMap Map<String,String> data);

    /**
     * 获取购买记录
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<ResponseBody>> getBuyRecord(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, whereas GrowthRecord, lookforGrowthRecord and DeleteGrowthRecord
     * return bare beans.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<ModificationGrowthRecordResultBean>> modeficationdata(@FieldMap Map<String,String> data);

    /**
     * 根据用户id获取支部
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GetPartyByUidResultBean> GetPartyByUid(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult around UserWishresultBean; UserWish returns a different type,
     * UserWishBean, unwrapped.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<UserWishresultBean>> find_UserWish(@FieldMap Map<String,String> data);

    /**
     * Bare result bean; UserFriend takes the same kind of form map but is parsed into
     * UserFriendResultBean instead.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserFriendResultBean_Blick> UserFriend_blick(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, unlike OtherIdea, OtherIdeaList, OtherEditIdeaList and
     * deleteOtherIdea, which all return bare beans.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<LookOtherIdeaResultBean>> LookOtherIdea(@FieldMap Map<String,String> data);

    /**
     * Returns UserWishBean at the top level, with no envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserWishBean> UserWish(@FieldMap Map<String,String> data);

    /**
     * 历史支部
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HistoryPartyBean> historyParty(@FieldMap Map<String,String> data);

    /**
     * Bare PartyDoingUserWishResultBean parsed straight from the response body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PartyDoingUserWishResultBean> party_doing_UserWish(@FieldMap Map<String,String> data);

    /**
     * Bare result bean; nothing here ties it to party_yaoqing_UserFriend, so any ordering between
     * the two is up to the callers.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PartyYaoqingSaveUserFriendResultBean> Save_UserFriend(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult; the GetPageContentResultBean sits inside the envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetPageContentResultBean>> getPageContent(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult around UserAudioResulteBean, whereas saveUserAudio returns
     * UserAudioResulteBean2 bare, so the two audio calls are parsed into different types.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<UserAudioResulteBean>> UserAudio(@FieldMap Map<String,String> data);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetUserInfoBean>> getUserInfo(@FieldMap Map<String,String> data);

    /**
     * 删除邮件
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<SubFeedbackResultBean>> deleteEmail(@FieldMap Map<String,String> data);

    /**
     * Returns LastCategoryResultBean directly, with no HttpResult envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<LastCategoryResultBean> Last_Category(@FieldMap Map<String,String> data);

    /**
     * 根据关键字获取音乐列表
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetMusicListByKeyResultBean>> getMusicListByKey(@FieldMap Map<String,String> data);

    /**
     * 保存支部
     */
    @FormUrlEncoded
    @POST("api")
    Observable<SavePartyResultBean> SaveParty(@FieldMap Map<String,String> data);

    /**
     * Bare PartyModefiCategoryResultBean parsed from the whole response body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PartyModefiCategoryResultBean> party_Category(@FieldMap Map<String,String> data);

    /**
     * Bare PatyYaoqingUserFriendResultBean; the request is sent only when the Observable is
     * subscribed.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PatyYaoqingUserFriendResultBean> party_yaoqing_UserFriend(@FieldMap Map<String,String> data);

    /**
     * Bare result bean. addUserPerformer and deleteUserPerformer also return bare beans, each of
     * its own type.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserPerformerResultBean> UserPerformer(@FieldMap Map<String,String> data);

    /**
     * Returns DeleteOtherIdeaResultBean at the top level, not inside HttpResult.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DeleteOtherIdeaResultBean> deleteOtherIdea(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult, while LookForUserVideo and DeteleVideoUserVideo return bare beans.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<UserVideoResultBean>> UserVideo(@FieldMap Map<String,String> data);

    /**
     * The response is parsed into helpDelteResultBean rather than a performer-specific type, with
     * no envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<helpDelteResultBean> deleteUserPerformer(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult around LookDressCodeResultBean.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<LookDressCodeResultBean>> LookDressCode(@FieldMap Map<String,String> data);

    /**
     * Bare LookForGrowthRecordResultBean parsed from the whole body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<LookForGrowthRecordResultBean> lookforGrowthRecord(@FieldMap Map<String,String> data);

    /**
     * 根据id获取地区
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<ArrayList<RegionA>>> GetRegionById(@FieldMap Map<String,String> data);

    /**
     * Returns DoingDeteltUserWishResultBean directly, with no HttpResult envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DoingDeteltUserWishResultBean> DoingDeteltUserWish(@FieldMap Map<String,String> data);

    /**
     * Bare GrowthRecordResultBean; GrowthRecord2 sends the same kind of form map but is parsed
     * into LiftListResultBean.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GrowthRecordResultBean> GrowthRecord(@FieldMap Map<String,String> data);

    /**
     * 解除第三方绑定
     */
    @FormUrlEncoded
    @POST("api")
    Observable<RemoveBindThirdBean> removeBindThird(@FieldMap Map<String,String> data);

    /**
     * userCollection and userCollection2 take the same kind of form map and differ only in the
     * declared result type, so the caller picks the one whose bean matches the response it
     * expects.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserCollectionResultBean> userCollection(@FieldMap Map<String,String> data);

    /**
     * Parsed into UserCollectionResultBean2, with no envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserCollectionResultBean2> userCollection2(@FieldMap Map<String,String> data);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DoShareBean> doShare(@FieldMap Map<String,String> data);

    /**
     * 获取支部列表
     */
    @FormUrlEncoded
    @POST("api")
    Observable<GetPartyListResultBean> GetPartyList(@FieldMap Map<String,String> data);

    /**
     * Declared result is LiftListResultBean, not a growth-record bean, and it is returned bare.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<LiftListResultBean> GrowthRecord2(@FieldMap Map<String,String> data);

    /**
     * Bare DeleteGrowthRecordResultBean; the Observable emits once per subscription or reports an
     * error.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DeleteGrowthRecordResultBean> DeleteGrowthRecord(@FieldMap Map<String,String> data);

    /**
     * Returns OtherIdeaResultBean at the top level.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<OtherIdeaResultBean> OtherIdea(@FieldMap Map<String,String> data);

    /**
     * The result type, OtherIdeaBean, comes from the RequestBean package, but here it is used only
     * to parse the response.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<OtherIdeaBean> OtherIdeaList(@FieldMap Map<String,String> data);

    /**
     * As with OtherIdeaList, the RequestBean-package type OtherEditIdeaBean is used here to parse
     * the response.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<OtherEditIdeaBean> OtherEditIdeaList(@FieldMap Map<String,String> data);

    /**
     * 绑定第三方账号
     */
    @FormUrlEncoded
    @POST("api")
    Observable<BindThirdAccoutBean> bindThirdAccout(@FieldMap Map<String,String> data);

    /**
     * Bare DeteleVideoUserVideoResultBean, with no HttpResult envelope.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DeteleVideoUserVideoResultBean> DeteleVideoUserVideo(@FieldMap Map<String,String> data);

    /**
     * Returns DeleteUserFriendResultBean directly.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<DeleteUserFriendResultBean> DeleteUserFriend(@FieldMap Map<String,String> data);

    /**
     * The response is parsed into UserWishEditBean from the RequestBean package, returned bare.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserWishEditBean> UserWishEdit(@FieldMap Map<String,String> data);

    /**
     * Bare UserFriendResultBean; compare UserFriend_blick, which uses a different result bean.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<UserFriendResultBean> UserFriend(@FieldMap Map<String,String> data);

    /**
     * Returns LookForUserVideoResultBean at the top level, unlike UserVideo, which is wrapped.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<LookForUserVideoResultBean> LookForUserVideo(@FieldMap Map<String,String> data);

    /**
     * Wrapped in HttpResult around GetCommentByUidResultBean.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetCommentByUidResultBean>> GetCommentByUid(@FieldMap Map<String,String> data);

    /**
     * 获取留言
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetLeaveMessBean>> GetLeaveMess(@FieldMap Map<String,String> data);

    /**
     * 获取新闻内容
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetNewsContentBean>> GetNewsContent(@FieldMap Map<String,String> data);

    /**
     * 获取新闻列表
     */
    @FormUrlEncoded
    @POST("api")
    Observable<HttpResult<GetNewsListBean>> GetNewsList(@FieldMap Map<String,String> data);

    /**
     * Bare PersonAddCommentResultBean, a different result type from AddComment's
     * AddCommentResultBean.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PersonAddCommentResultBean> PersonAddComment(@FieldMap Map<String,String> data);

    /**
     * Returns PartyYiJuHuaEpitaphResultBean bare, while Epitaph wraps its bean in HttpResult.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<PartyYiJuHuaEpitaphResultBean> YiJuHuaEpitaph(@FieldMap Map<String,String> data);

    /**
     * Bare addUserPerformerResultBean parsed from the whole response body.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<addUserPerformerResultBean> addUserPerformer(@FieldMap Map<String,String> data);

    /**
     * Returns collectUserCollectionResultBean at the top level, with no envelope to unwrap.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<collectUserCollectionResultBean> collectUserCollection(@FieldMap Map<String,String> data);
}
