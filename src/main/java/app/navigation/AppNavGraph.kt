/*
 * Registers every screen and dialog of the app on a RouteGraphBuilder, and hosts a multi-purpose
 * function object that runs one of ten bodies picked by an integer kind. The bodies cover building
 * the route graph, wiring a text input session, launching scroll jobs, accumulating drag events,
 * handling a picked Uri, filling a lazy list, starting or stopping call media, building a call
 * effect disposer, and drawing the text cursor. appNavGraph creates an instance with kind 3 and
 * invokes it on the builder, which leads into buildNavGraph. Each instance keeps five untyped
 * captures, and each branch casts them to the types it expects, so the constructor order must
 * match that branch's casts. The secondary constructor fixes kind 9 and reorders its arguments so
 * the cursor-drawing branch finds the EditValue in first and the blink state in second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.navigation

import android.content.Context
import android.net.Uri
import audio.OutputMode
import calls.CallMediaController
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.ShopAddress
import common.SharedLambdas
import dialogs.DialogOptions
import drawing.NodeDrawScope
import drawing.NodeLocals
import drawops.ContentPainter
import drawops.DrawCalls
import events.EventBuffer
import geometry.Bounds
import gestures.DragTracker
import input.EditValue
import input.ImeConfig
import input.OffsetMap
import input.toTransformed
import textfield.layoutResult
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import lazylist.LazyItemsScope
import lazylist.LazyItemsScopes
import lazylist.addItems
import lazylist.ListScrollState
import locals.InputHandle
import locals.UiLocals
import media.MediaSupport
import pager.IndexScrollJob
import pager.ScreenDefaults
import paging.PageController
import paint.PaintSource
import routes.ArgDefaults
import routes.ArgOptions
import routes.ArgSetup
import routes.CallRouteContent
import routes.DialogRouteContent
import routes.FeatureRouteContent
import app.navigation2.FriendRequestContent
import routes.RouteContent
import routes.SessionRouteContent
import routes.SimpleRouteContent
import routes.ViewModelRouteContent
import navhost.RouteController
import navhost.RouteGraphBuilder
import screens.CallEffectDisposer
import screens.FooterContent
import screens.ItemKeyLambda
import screens.LetterScrollJob
import screens.ListItemContent
import screens.MediaDisposer
import screens.PickedUriJob
import screens.ShopAddressHeader
import scrolling.ScrollAxis
import scrolling.ScrollDelta
import scrolling.ScrollMath
import signals.ScrollSignal
import startup.StartupContent
import state.EffectDisposeScope
import state.IntHolder
import state.ValueHolder
import support.Arguments
import support.Clamp
import support.Destinations
import textfield.CursorMetrics
import textfield.FieldController
import textfield.SelectionController
import textfield.TextEditState
import textrange.RangeDefaults
import app.chat.AuthViewModel
import app.chat.CallViewModel
import app.chat.ChatViewModel
import viewmodel.SessionViewModel

/**
 * The app's routes, as MainScreen's NavHost builds them: kind 3 of [AppNavGraphLambda], with the
 * message cache view model in the session slot.
 */
fun RouteGraphBuilder.appNavGraph(
    controller: RouteController,
    authViewModel: AuthViewModel,
    chatViewModel: ChatViewModel,
    sessionViewModel: SessionViewModel,
    callViewModel: CallViewModel,
) {
    // The positional order matters: the session view model lands in first, the controller in
    // second, auth in third, chat in fourth and the call view model in fifth, which is exactly
    // where buildNavGraph casts them from; swapping any two makes the first cast that reads them
    // throw ClassCastException.
    AppNavGraphLambda(sessionViewModel, controller, authViewModel, chatViewModel, callViewModel, 3).invoke(this)
}

/**
 * Holds five captured values and runs one of several lambda bodies, chosen by [kind].
 */
class AppNavGraphLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Maps its parameters onto the slots the cursor branch reads: editValue to first, blinkState
     * to second, offsetMap to third, editState to fourth and paint to fifth, with kind 9, which no
     * numbered case matches, so invoke falls through to the else branch that draws the cursor.
     */
    constructor(
        blinkState: CursorBlinkState,
        offsetMap: OffsetMap,
        editValue: EditValue,
        editState: TextEditState,
        paint: PaintSource,
    ) : this(editValue, blinkState, offsetMap, editState, paint, 9)

    /**
     * Adds each destination to the builder in a fixed order, pairing a route pattern, an optional
     * argument list and composable content built from the captured controller and view models; it
     * returns Unit, which becomes the result of invoke for kind 3.
     */
    private fun buildNavGraph(arg: Any?): Any {
        // Every capture is cast once up front, so a wrongly built instance fails here before any
        // route is added rather than partway through the table.
        val builder = arg as RouteGraphBuilder
        val sessionViewModel = first as SessionViewModel
        val callViewModel = fifth as CallViewModel
        val controller = second as RouteController
        // The splash screen gets the auth view model and the controller, so it can decide where to
        // go once startup finishes.
        Destinations.addRoute(builder, "splash", null, null, null, null, null,
                ComposableBlocks.create(-1194730305, StartupContent(third as AuthViewModel, 1, controller)), 254)
        val authViewModel = third as AuthViewModel
        val chatViewModel = fourth as ChatViewModel
        // Across this table the trailing number follows which slots are filled: 254 when only the
        // content is given, 252 when an argument list is given too, and 132 when the four slots
        // after the list are also filled; a new route should match neighbours of the same shape.
        Destinations.addRoute(builder, "auth", null, null, null, null, null,
                ComposableBlocks.create(2069781544, ViewModelRouteContent(authViewModel, sessionViewModel, chatViewModel, controller)), 254)
        // MainScreen sends a signed-out session to "login", a route the table never declared: it is
        // the sign-in screen, as auth.
        Destinations.addRoute(builder, "login", null, null, null, null, null,
                ComposableBlocks.create(2069781545, ViewModelRouteContent(authViewModel, sessionViewModel, chatViewModel, controller)), 254)
        // The main screen is the one destination that receives all four view models plus the
        // controller.
        Destinations.addRoute(builder, "main", null, null, null, null, null,
                ComposableBlocks.create(-1975084473, FriendRequestContent(controller, chatViewModel, authViewModel, callViewModel, sessionViewModel, 0)), 254)
        // Each placeholder in the pattern has a matching Arguments entry with the same name; a
        // placeholder renamed in the pattern but not in its entry would no longer line up with
        // that declaration.
        Destinations.addRoute(builder, "chat/{contactId}/{contactName}/{contactAvatar}/{chatType}/{isOnline}",
                listOf(Arguments.create("contactId", SharedLambdas(25)), Arguments.create("contactName", ArgSetup(7)),
                        Arguments.create("contactAvatar", ArgSetup(19)), Arguments.create("chatType", ArgOptions(1)),
                        Arguments.create("isOnline", ArgOptions(13))), null, null, null, null,
                ComposableBlocks.create(-1724983194, SessionRouteContent(chatViewModel, controller, 4)), 252)
        // SessionRouteContent takes the controller before the chat view model for kinds 0 and 2,
        // while kinds 1, 3 and 4 take the view model first; copy the order from an entry of the
        // same kind.
        Destinations.addRoute(builder, "newFriends", null, null, null, null, null, ComposableBlocks.create(-1474881915, SessionRouteContent(controller, chatViewModel, 0)), 254)
        // RouteContent kinds run from 0 to 29 across this table with no kind used twice, so each
        // number selects exactly one screen body.
        Destinations.addRoute(builder, "groupList", null, null, null, null, null, ComposableBlocks.create(-1224780636, RouteContent(controller, 9)), 254)
        Destinations.addRoute(builder, "work", null, null, null, null, null, ComposableBlocks.create(-974679357, RouteContent(controller, 11)), 254)
        // The name and avatar query parameters are declared in the argument list alongside the
        // path parameter friendId.
        Destinations.addRoute(builder, "friendDetail/{friendId}?name={name}&avatar={avatar}",
                listOf(Arguments.create("friendId", ArgOptions(24)), Arguments.create("name", ArgDefaults(5)),
                        Arguments.create("avatar", ArgDefaults(10))), null, null, null, null, ComposableBlocks.create(-724578078, RouteContent(controller, 29)),
                252)
        // SimpleRouteContent pairs the controller with a kind number; the numbers here run upward
        // through the settings and info screens and wrap back to 0 for the service and recharge
        // entries further down.
        Destinations.addRoute(builder, "addFriend", null, null, null, null, null, ComposableBlocks.create(-474476799, SimpleRouteContent(controller, 4)), 254)
        Destinations.addRoute(builder, "userProfile/{userId}/{source}",
                listOf(Arguments.create("userId", ArgDefaults(11)), Arguments.create("source", ArgDefaults(12))), null,
                null, null, null, ComposableBlocks.create(-224375520, SimpleRouteContent(controller, 5)), 252)
        Destinations.addRoute(builder, "editProfile", null, null, null, null, null, ComposableBlocks.create(234410676, SimpleRouteContent(controller, 6)), 254)
        Destinations.addRoute(builder, "qrCode", null, null, null, null, null, ComposableBlocks.create(484511955, SimpleRouteContent(controller, 7)), 254)
        Destinations.addRoute(builder, "languageSettings", null, null, null, null, null, ComposableBlocks.create(734613234, SimpleRouteContent(controller, 8)), 254)
        Destinations.addRoute(builder, "vipMember", null, null, null, null, null, ComposableBlocks.create(984714513, SimpleRouteContent(controller, 9)), 254)
        Destinations.addRoute(builder, "notificationSettings", null, null, null, null, null, ComposableBlocks.create(1234815792, SimpleRouteContent(controller, 10)),
                254)
        // privacySecurity and deactivateAccount use the five-argument ViewModelRouteContent form,
        // an int kind first, then controller, auth, chat and session view models, unlike the auth
        // and login entries.
        Destinations.addRoute(builder, "privacySecurity", null, null, null, null, null,
                ComposableBlocks.create(1484917071, ViewModelRouteContent(0, controller, authViewModel, chatViewModel, sessionViewModel)), 254)
        Destinations.addRoute(builder, "fontSizeSettings", null, null, null, null, null, ComposableBlocks.create(1735018350, SimpleRouteContent(controller, 11)), 254)
        Destinations.addRoute(builder, "storageManage", null, null, null, null, null, ComposableBlocks.create(1985119629, SimpleRouteContent(controller, 12)), 254)
        Destinations.addRoute(builder, "searchMe", null, null, null, null, null, ComposableBlocks.create(-2059746388, SimpleRouteContent(controller, 13)), 254)
        Destinations.addRoute(builder, "locationDevice", null, null, null, null, null, ComposableBlocks.create(-1809645109, SimpleRouteContent(controller, 14)), 254)
        Destinations.addRoute(builder, "loginSecurity", null, null, null, null, null, ComposableBlocks.create(-602384267, SimpleRouteContent(controller, 15)), 254)
        Destinations.addRoute(builder, "changePassword", null, null, null, null, null, ComposableBlocks.create(-352282988, SimpleRouteContent(controller, 16)), 254)
        Destinations.addRoute(builder, "changePhone", null, null, null, null, null, ComposableBlocks.create(-102181709, SimpleRouteContent(controller, 17)), 254)
        Destinations.addRoute(builder, "blacklist", null, null, null, null, null, ComposableBlocks.create(147919570, SimpleRouteContent(controller, 18)), 254)
        Destinations.addRoute(builder, "dataExport", null, null, null, null, null, ComposableBlocks.create(398020849, SimpleRouteContent(controller, 19)), 254)
        Destinations.addRoute(builder, "deactivateAccount", null, null, null, null, null,
                ComposableBlocks.create(648122128, ViewModelRouteContent(2, controller, authViewModel, chatViewModel, sessionViewModel)), 254)
        Destinations.addRoute(builder, "legalHub", null, null, null, null, null, ComposableBlocks.create(898223407, SimpleRouteContent(controller, 20)), 254)
        Destinations.addRoute(builder, "privacyPolicy", null, null, null, null, null, ComposableBlocks.create(1148324686, SimpleRouteContent(controller, 21)), 254)
        Destinations.addRoute(builder, "userAgreement", null, null, null, null, null, ComposableBlocks.create(1398425965, SimpleRouteContent(controller, 22)), 254)
        Destinations.addRoute(builder, "openSourceLicenses", null, null, null, null, null, ComposableBlocks.create(1648527244, SimpleRouteContent(controller, 23)), 254)
        Destinations.addRoute(builder, "about", null, null, null, null, null, ComposableBlocks.create(-1439179210, SimpleRouteContent(controller, 24)), 254)
        Destinations.addRoute(builder, "favorites", null, null, null, null, null, ComposableBlocks.create(-1189077931, SimpleRouteContent(controller, 25)), 254)
        Destinations.addRoute(builder, "helpFeedback", null, null, null, null, null, ComposableBlocks.create(-938976652, SimpleRouteContent(controller, 26)), 254)
        // Both path values are declared through SharedLambdas entries, as the chat route's
        // contactId and the hotel id routes are.
        Destinations.addRoute(builder, "filePreview/{fileUrl}/{fileName}",
                listOf(Arguments.create("fileUrl", SharedLambdas(26)), Arguments.create("fileName", SharedLambdas(27))), null,
                null, null, null, ComposableBlocks.create(-688875373, SimpleRouteContent(controller, 27)), 252)
        Destinations.addRoute(builder, "takeout", null, null, null, null, null, ComposableBlocks.create(-438774094, SimpleRouteContent(controller, 28)), 254)
        // This destination takes its content from ordersRoute instead of a route-content class,
        // and its query placeholder has no argument list of its own.
        Destinations.addRoute(builder, "orders?merchantId={merchantId}", null, null, null, null, null, ComposableBlocks.create(-1201845760, app.order.ui.ordersRoute(controller)), 254)
        Destinations.addRoute(builder, "moments", null, null, null, null, null, ComposableBlocks.create(-188672815, SimpleRouteContent(controller, 29)), 254)
        // FeatureRouteContent kinds 0 through 24 are assigned in table order from here on; cart
        // and restaurant use 27 and 25.
        Destinations.addRoute(builder, "hotelList", null, null, null, null, null, ComposableBlocks.create(61428464, FeatureRouteContent(controller, 0)), 254)
        Destinations.addRoute(builder, "miniappHub", null, null, null, null, null, ComposableBlocks.create(311529743, FeatureRouteContent(controller, 1)), 254)
        Destinations.addRoute(builder, "miniappRunner", null, null, null, null, null, ComposableBlocks.create(561631022, FeatureRouteContent(controller, 2)), 254)
        Destinations.addRoute(builder, "hotelDetail/{hotelId}", listOf(Arguments.create("hotelId", SharedLambdas(28))), null, null, null, null,
                ComposableBlocks.create(811732301, FeatureRouteContent(controller, 3)), 252)
        Destinations.addRoute(builder, "hotelRoomDetail/{hotelId}/{roomTypeId}",
                listOf(Arguments.create("hotelId", SharedLambdas(29)), Arguments.create("roomTypeId", ArgSetup(0))), null,
                null, null, null, ComposableBlocks.create(2018993143, FeatureRouteContent(controller, 4)), 252)
        Destinations.addRoute(builder, "hotelBooking/{hotelId}/{roomTypeId}",
                listOf(Arguments.create("hotelId", ArgSetup(1)), Arguments.create("roomTypeId", ArgSetup(2))), null,
                null, null, null, ComposableBlocks.create(-2025872874, FeatureRouteContent(controller, 5)), 252)
        // The orderNo placeholder has no Arguments entry, so the route passes only its content and
        // 254.
        Destinations.addRoute(builder, "hotelPay/{orderNo}", null, null, null, null, null, ComposableBlocks.create(-1775771595, FeatureRouteContent(controller, 6)), 254)
        Destinations.addRoute(builder, "hotelOrders", null, null, null, null, null, ComposableBlocks.create(-1525670316, FeatureRouteContent(controller, 7)), 254)
        Destinations.addRoute(builder, "hotelOrderDetail/{orderNo}", null, null, null, null, null, ComposableBlocks.create(-1275569037, FeatureRouteContent(controller, 8)),
                254)
        Destinations.addRoute(builder, "carMarket", null, null, null, null, null, ComposableBlocks.create(-1025467758, FeatureRouteContent(controller, 9)), 254)
        Destinations.addRoute(builder, "publishCar", null, null, null, null, null, ComposableBlocks.create(-775366479, FeatureRouteContent(controller, 10)), 254)
        Destinations.addRoute(builder, "nearby", null, null, null, null, null, ComposableBlocks.create(-525265200, FeatureRouteContent(controller, 11)), 254)
        Destinations.addRoute(builder, "jobList", null, null, null, null, null, ComposableBlocks.create(-275163921, FeatureRouteContent(controller, 12)), 254)
        Destinations.addRoute(builder, "jobEnterpriseInfo", null, null, null, null, null, ComposableBlocks.create(-25062642, FeatureRouteContent(controller, 13)), 254)
        Destinations.addRoute(builder, "jobMatch", null, null, null, null, null, ComposableBlocks.create(1182198200, FeatureRouteContent(controller, 14)), 254)
        Destinations.addRoute(builder, "publishJob", null, null, null, null, null, ComposableBlocks.create(1432299479, FeatureRouteContent(controller, 15)), 254)
        Destinations.addRoute(builder, "musicShare", null, null, null, null, null, ComposableBlocks.create(1682400758, FeatureRouteContent(controller, 16)), 254)
        Destinations.addRoute(builder, "videoShare", null, null, null, null, null, ComposableBlocks.create(1932502037, FeatureRouteContent(controller, 17)), 254)
        Destinations.addRoute(builder, "videoDetail/{videoId}", listOf(Arguments.create("videoId", ArgSetup(3))), null, null, null, null,
                ComposableBlocks.create(-2112363980, FeatureRouteContent(controller, 18)), 252)
        Destinations.addRoute(builder, "aiAssistant", null, null, null, null, null, ComposableBlocks.create(-1862262701, FeatureRouteContent(controller, 19)), 254)
        Destinations.addRoute(builder, "chatSearch/{contactId}/{contactName}/{contactAvatar}/{chatType}",
                listOf(Arguments.create("contactId", ArgSetup(5)), Arguments.create("contactName", ArgSetup(6)),
                        Arguments.create("contactAvatar", ArgSetup(8)), Arguments.create("chatType", ArgSetup(9))), null, null, null, null,
                ComposableBlocks.create(-1612161422, FeatureRouteContent(controller, 20)), 252)
        Destinations.addRoute(builder, "chatSettings/{contactId}/{contactName}/{contactAvatar}",
                listOf(Arguments.create("contactId", ArgSetup(10)), Arguments.create("contactName", ArgSetup(11)),
                        Arguments.create("contactAvatar", ArgSetup(12))), null, null, null, null,
                ComposableBlocks.create(-1362060143, SessionRouteContent(chatViewModel, controller, 1)), 252)
        Destinations.addRoute(builder, "createGroup", null, null, null, null, null, ComposableBlocks.create(-1111958864, SessionRouteContent(controller, chatViewModel, 2)), 254)
        Destinations.addRoute(builder, "groupDetail/{groupId}/{groupName}/{groupAvatar}",
                listOf(Arguments.create("groupId", ArgSetup(13)), Arguments.create("groupName", ArgSetup(14)),
                        Arguments.create("groupAvatar", ArgSetup(16))), null, null, null, null,
                ComposableBlocks.create(-861857585, SessionRouteContent(chatViewModel, controller, 3)), 252)
        Destinations.addRoute(builder, "groupManage/{groupId}", listOf(Arguments.create("groupId", ArgSetup(17))), null, null, null, null,
                ComposableBlocks.create(345403257, FeatureRouteContent(controller, 21)), 252)
        Destinations.addRoute(builder, "carDetail/{carId}", listOf(Arguments.create("carId", ArgSetup(18))), null, null, null, null,
                ComposableBlocks.create(595504536, FeatureRouteContent(controller, 22)), 252)
        Destinations.addRoute(builder, "jobDetail/{jobId}", listOf(Arguments.create("jobId", ArgSetup(20))), null, null, null, null,
                ComposableBlocks.create(845605815, FeatureRouteContent(controller, 23)), 252)
        Destinations.addRoute(builder, "friendPermission/{friendId}/{friendName}",
                listOf(Arguments.create("friendId", ArgSetup(21)), Arguments.create("friendName", ArgSetup(22))),
                null, null, null, null, ComposableBlocks.create(1095707094, FeatureRouteContent(controller, 24)), 252)
        Destinations.addRoute(builder, "friendMomentsMusic/{friendId}/{friendName}/{friendAvatar}",
                listOf(Arguments.create("friendId", ArgSetup(23)), Arguments.create("friendName", ArgSetup(24)),
                        Arguments.create("friendAvatar", ArgSetup(25))), null, null, null, null,
                ComposableBlocks.create(1345808373, RouteContent(controller, 0)), 252)
        Destinations.addRoute(builder, "remarkTag/{friendId}/{friendName}/{initialRemark}",
                listOf(Arguments.create("friendId", ArgSetup(27)), Arguments.create("friendName", ArgSetup(28)),
                        Arguments.create("initialRemark", ArgSetup(29))), null, null, null, null,
                ComposableBlocks.create(1595909652, RouteContent(controller, 1)), 252)
        Destinations.addRoute(builder, "contactsImport", null, null, null, null, null, ComposableBlocks.create(1846010931, RouteContent(controller, 2)), 254)
        Destinations.addRoute(builder, "dataSync", null, null, null, null, null, ComposableBlocks.create(2096112210, RouteContent(controller, 3)), 254)
        Destinations.addRoute(builder, "signature", null, null, null, null, null, ComposableBlocks.create(-1948753807, RouteContent(controller, 4)), 254)
        Destinations.addRoute(builder, "level", null, null, null, null, null, ComposableBlocks.create(-1698652528, RouteContent(controller, 5)), 254)
        Destinations.addRoute(builder, "shopping", null, null, null, null, null, ComposableBlocks.create(-491391686, RouteContent(controller, 6)), 254)
        Destinations.addRoute(builder, "cart", null, null, null, null, null, ComposableBlocks.create(-241290407, FeatureRouteContent(controller, 27)), 254)
        Destinations.addRoute(builder, "scan", null, null, null, null, null, ComposableBlocks.create(-241290407, RouteContent(controller, 7)), 254)
        Destinations.addRoute(builder, "scanResult/{raw}", listOf(Arguments.create("raw", ArgOptions(0))), null, null, null, null,
                ComposableBlocks.create(8810872, RouteContent(controller, 8)), 252)
        // The video and voice call routes declare the same four arguments and differ only in the
        // CallRouteContent kind, 0 for video and 1 for voice; both get the call and chat view
        // models.
        Destinations.addRoute(builder, "videoCall/{contactId}/{contactName}/{contactAvatar}/{isIncoming}",
                listOf(Arguments.create("contactId", ArgOptions(2)), Arguments.create("contactName", ArgOptions(3)),
                        Arguments.create("contactAvatar", ArgOptions(4)), Arguments.create("isIncoming", ArgOptions(5))), null, null, null,
                null, ComposableBlocks.create(258912151, CallRouteContent(callViewModel, chatViewModel, controller, 0)), 252)
        Destinations.addRoute(builder, "voiceCall/{contactId}/{contactName}/{contactAvatar}/{isIncoming}",
                listOf(Arguments.create("contactId", ArgOptions(6)), Arguments.create("contactName", ArgOptions(8)),
                        Arguments.create("contactAvatar", ArgOptions(9)), Arguments.create("isIncoming", ArgOptions(10))), null, null, null,
                null, ComposableBlocks.create(509013430, CallRouteContent(callViewModel, chatViewModel, controller, 1)), 252)
        Destinations.addRoute(builder, "inviteMembers/{groupId}/{groupName}",
                listOf(Arguments.create("groupId", ArgOptions(11)), Arguments.create("groupName", ArgOptions(12))),
                null, null, null, null, ComposableBlocks.create(759114709, RouteContent(controller, 10)), 252)
        Destinations.addRoute(builder, "oauthAuthorize/{clientId}/{redirectUri}/{state}",
                listOf(Arguments.create("clientId", ArgOptions(14)), Arguments.create("redirectUri", ArgOptions(15)),
                        Arguments.create("state", ArgOptions(16))), null, null, null, null, ComposableBlocks.create(1009215988, RouteContent(controller, 12)),
                252)
        // Unlike most routes, openPay also fills the four slots after its argument list, each with
        // its own ArgOptions, which is why its trailing number is 132.
        Destinations.addRoute(builder, "openPay/{orderNo}", listOf(Arguments.create("orderNo", ArgOptions(17))), ArgOptions(18), ArgOptions(19),
                ArgOptions(20), ArgOptions(21), ComposableBlocks.create(1259317267, RouteContent(controller, 13)), 132)
        Destinations.addRoute(builder, "paymentNotifications", null, null, null, null, null, ComposableBlocks.create(1509418546, RouteContent(controller, 14)),
                254)
        Destinations.addRoute(builder, "wallet", null, null, null, null, null, ComposableBlocks.create(1759519825, RouteContent(controller, 15)), 254)
        Destinations.addRoute(builder, "transferInChat/{userId}/{name}/{avatar}",
                listOf(Arguments.create("userId", ArgOptions(22)), Arguments.create("name", ArgOptions(23)),
                        Arguments.create("avatar", ArgOptions(25))), null, null, null, null, ComposableBlocks.create(-1328186629, RouteContent(controller, 16)),
                252)
        Destinations.addRoute(builder, "transferDetail/{transferId}", listOf(Arguments.create("transferId", ArgOptions(26))), null, null, null,
                null, ComposableBlocks.create(-1078085350, RouteContent(controller, 17)), 252)
        Destinations.addRoute(builder, "sendRedPacket/{contactId}/{name}/{chatType}",
                listOf(Arguments.create("contactId", ArgOptions(27)), Arguments.create("name", ArgOptions(28)),
                        Arguments.create("chatType", ArgOptions(29))), null, null, null, null,
                ComposableBlocks.create(-827984071, RouteContent(controller, 18)), 252)
        Destinations.addRoute(builder, "grabRedPacket/{id}/{message}/{sender}",
                listOf(Arguments.create("id", ArgDefaults(0)), Arguments.create("message", ArgDefaults(1)),
                        Arguments.create("sender", ArgDefaults(2))), null, null, null, null, ComposableBlocks.create(-577882792, RouteContent(controller, 19)),
                252)
        Destinations.addRoute(builder, "redPacketDetail/{id}", listOf(Arguments.create("id", ArgDefaults(3))), null, null, null, null,
                ComposableBlocks.create(-327781513, RouteContent(controller, 20)), 252)
        Destinations.addRoute(builder, "financeStats", null, null, null, null, null, ComposableBlocks.create(-77680234, RouteContent(controller, 21)), 254)
        Destinations.addRoute(builder, "walletRecharge", null, null, null, null, null, ComposableBlocks.create(172421045, RouteContent(controller, 22)), 254)
        Destinations.addRoute(builder, "walletWithdraw", null, null, null, null, null, ComposableBlocks.create(422522324, RouteContent(controller, 23)), 254)
        // The two pay password screens go through addDialog with identical DialogOptions instead
        // of addRoute, so they are set up as dialog destinations.
        Destinations.addDialog(builder, "setPayPassword", DialogOptions(false, false, null, false, false, 39),
                ComposableBlocks.create(-612028740, DialogRouteContent(controller, 0)))
        Destinations.addDialog(builder, "changePayPassword", DialogOptions(false, false, null, false, false, 39),
                ComposableBlocks.create(-594730267, DialogRouteContent(controller, 1)))
        Destinations.addRoute(builder, "walletTransfer", null, null, null, null, null, ComposableBlocks.create(672623603, RouteContent(controller, 24)), 254)
        // Like openPay, the transaction detail route fills the four slots after its list, here
        // with ArgDefaults, and ends in 132.
        Destinations.addRoute(builder, "walletTxDetail/{txId}", listOf(Arguments.create("txId", ArgDefaults(4))), ArgDefaults(6), ArgDefaults(7),
                ArgDefaults(8), ArgDefaults(9), ComposableBlocks.create(922724882, RouteContent(controller, 25)), 132)
        Destinations.addRoute(builder, "realNameVerify", null, null, null, null, null, ComposableBlocks.create(2129985724, RouteContent(controller, 26)), 254)
        Destinations.addRoute(builder, "realNameStatus", null, null, null, null, null, ComposableBlocks.create(-1914880293, RouteContent(controller, 27)), 254)
        Destinations.addRoute(builder, "serviceCenter", null, null, null, null, null, ComposableBlocks.create(-1664779014, RouteContent(controller, 28)), 254)
        Destinations.addRoute(builder, "customerService", null, null, null, null, null, ComposableBlocks.create(-1414677735, SimpleRouteContent(controller, 0)), 254)
        Destinations.addRoute(builder, "paymentQR", null, null, null, null, null, ComposableBlocks.create(-1164576456, SimpleRouteContent(controller, 1)), 254)
        Destinations.addRoute(builder, "phoneRecharge", null, null, null, null, null, ComposableBlocks.create(-914475177, SimpleRouteContent(controller, 2)), 254)
        Destinations.addRoute(builder, "rechargeCard", null, null, null, null, null, ComposableBlocks.create(-664373898, SimpleRouteContent(controller, 3)), 254)
        // Routes the code navigates to and the table never declared: a merchant's restaurant page
        // (the takeout list opens it), the profile set-up a new account is sent to (onboarding), and
        // the accepted incoming call, which opens its video or voice call screen.
        Destinations.addRoute(builder, "restaurant/{id}/{name}", null, null, null, null, null, ComposableBlocks.create(-414272619, FeatureRouteContent(controller, 25)), 254)
        // Onboarding shows SimpleRouteContent kind 6, the same kind editProfile uses.
        Destinations.addRoute(builder, "onboarding", null, null, null, null, null, ComposableBlocks.create(-164171340, SimpleRouteContent(controller, 6)), 254)
        // The accepted call screen gets the call view model and the controller only, without the
        // chat view model the video and voice call routes receive.
        Destinations.addRoute(builder, "call", null, null, null, null, null, ComposableBlocks.create(85929939, routes.AcceptedCallContent(callViewModel, controller)), 254)
        return Unit
    }

    /**
     * Chooses a body by kind; each body casts arg and the captures to fixed types, so an instance
     * invoked with the wrong argument type throws ClassCastException. Kinds 2, 7 and 8 return a
     * value the caller uses (a Boolean, a MediaDisposer, a CallEffectDisposer); the rest return
     * Unit.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        when (kind) {
            // Copies the edit value, IME config and both controllers into the session, then fills
            // the three node-backed fields from the holder's node.
            0 -> {
                val session = arg as TextInputSession
                val node = (second as InputNodeHolder).node
                session.editValue = first as EditValue
                session.imeConfig = third as ImeConfig
                session.fieldController = fourth as FieldController
                session.selectionController = fifth as SelectionController
                // When the holder has no node, all three node-derived fields are set to null, so a
                // session reused after the node is gone does not keep the previous service,
                // session or handle.
                session.inputService = if (node != null) node.inputService else null
                session.inputSession = if (node != null) node.inputSession else null
                // The input handle is read from the node's composition locals, so it reflects
                // whatever UiLocals.inputHandle provides at that node.
                session.inputHandle = if (node != null) NodeLocals.currentValue(node, UiLocals.inputHandle) as InputHandle else null
                return unit
            }
            // arg is the target index; the toggle stored in second is flipped before the scroll
            // job is launched.
            1 -> {
                val intValue = arg as Int
                val toggle = second as ValueHolder
                val spacing = ScreenDefaults.spacing
                toggle.value = !(toggle.value as Boolean)
                val listState = third as ListScrollState
                val pageController = fifth as PageController
                val signal = fourth as ScrollSignal
                // The job gets the list state, the index, the scroll signal and the page
                // controller; launching it in the captured scope means invoke returns at once
                // while the scroll runs later.
                val job = IndexScrollJob(listState, intValue, signal, pageController, null)
                (first as CoroutineScope).launch(block = job)
                return unit
            }
            // arg is a previously reported distance; the body polls at most one event from the
            // tracker's buffer and returns whether one was found, so a caller can keep invoking
            // until it gets false.
            2 -> {
                val floatValue = arg as Float
                val tracker = first as DragTracker
                // With no event waiting, none of the three shared refs is touched and the branch
                // returns false.
                val event = DragTracker.poll(tracker.events as EventBuffer)
                if (event != null) {
                    tracker.accept(event)
                    @Suppress("UNCHECKED_CAST")
                    val totalRef = second as Ref.ObjectRef<ScrollDelta>
                    // The total lives in a shared ObjectRef, so each call adds the new event to
                    // everything accumulated so far instead of replacing it.
                    val total = totalRef.element.plus(event)
                    totalRef.element = total
                    val axis = fourth as ScrollAxis
                    // The accumulated offset is projected onto the scroll axis and given that
                    // axis's direction sign before it is stored.
                    val distance = axis.applyDirection(axis.toAxisValue(total.offset))
                    (third as Ref.FloatRef).element = distance
                    // The flag is computed against arg, not against the previous value in the
                    // FloatRef, so it reports whether the new distance differs noticeably from
                    // what the caller passed in.
                    val changed = !ScrollMath.isNegligible(distance - floatValue)
                    (fifth as Ref.BooleanRef).element = changed
                }
                return event != null
            }
            3 -> return buildNavGraph(arg)
            // arg is a letter; the scroll job receives it together with the list state, the
            // section list, a Friend and the item list, and runs in the captured scope.
            4 -> {
                val letter = arg as String
                val list = fifth as ArrayList<*>
                val listState = second as ListScrollState
                val sections = third as List<*>
                val friend = fourth as Friend
                val job = LetterScrollJob(letter, listState, sections, friend, list, null)
                (first as CoroutineScope).launch(block = job)
                return unit
            }
            // A null Uri launches nothing; a non-null one starts PickedUriJob with the context and
            // the three state holders, and the branch returns before that job finishes.
            5 -> {
                val uri = arg as Uri?
                if (uri != null) {
                    val secondState = fourth as ValueHolder
                    val thirdState = fifth as ValueHolder
                    val context = second as Context
                    val firstState = third as ValueHolder
                    val job = PickedUriJob(context, uri, firstState, secondState, thirdState, null)
                    (first as CoroutineScope).launch(block = job)
                }
                return unit
            }
            // Fills a lazy list in a fixed order: a shop address header, one item per element of
            // the list held in fourth, then a footer. For a list of three addresses that gives
            // five entries, header, three items and footer.
            6 -> {
                val scope = arg as LazyItemsScope
                val selectedState = second as ValueHolder
                val selectedIndex = third as IntHolder
                val address = first as ShopAddress
                val header = ShopAddressHeader(address, selectedState, selectedIndex, 1)
                LazyItemsScopes.addItem(scope, null, ComposableBlock(1282119582, header, true), 3)
                // The count, key lambda and content lambda all take the same list instance, so the
                // number of items and their keys and content stay in step for this pass.
                val value = (fourth as ValueHolder).value as List<*>
                val size = value.size
                val itemKey = ItemKeyLambda(value, 16)
                val itemContent = ListItemContent(value, 6)
                scope.addItems(size, null, itemKey, ComposableBlock(802480018, itemContent, true))
                val footerState = fifth as ValueHolder
                val footer = FooterContent(footerState, 24)
                LazyItemsScopes.addItem(scope, null, ComposableBlock(1344206471, footer, true), 3)
                return unit
            }
            7 -> {
                // Sets the audio output from the Boolean in fourth, then either starts or stops
                // the call media depending on the Boolean in fifth and the status string in
                // second.
                val owner = third as androidx.lifecycle.y_2
                val mode = if ((fourth as ValueHolder).value as Boolean) OutputMode.ON else OutputMode.OFF
                val mediaController = first as CallMediaController
                mediaController.setOutputMode(mode)
                // Media starts only when fifth holds true and the status is anything other than
                // "connected"; when fifth holds false, or the status equals "connected", the
                // controller is stopped instead.
                if ((fifth as ValueHolder).value as Boolean && (second as String) != "connected") {
                    // The lifecycle owner is set before start, and an exception from prepare or
                    // start is caught here, so the branch still returns its disposer.
                    try {
                        MediaSupport.prepare()
                        mediaController.lifecycleOwner = owner
                        mediaController.start(null)
                    } catch (e: Exception) {
                    }
                } else {
                    mediaController.stop()
                }
                // The same disposer type is returned on every path, wrapping the media controller.
                return MediaDisposer(mediaController, 1)
            }
            // Only builds the disposer from the four state holders, the call view model and the
            // dispose scope; nothing runs until the caller uses that disposer.
            8 -> {
                val scope = arg as EffectDisposeScope
                val firstState = first as ValueHolder
                val secondState = second as ValueHolder
                val thirdState = third as ValueHolder
                val callViewModel = fourth as CallViewModel
                val fourthState = fifth as ValueHolder
                return CallEffectDisposer(firstState, secondState, thirdState, callViewModel, fourthState, scope)
            }
            else -> {
                // Draws the text cursor as a vertical line, snapped to whole pixels.
                val drawScope = (arg as ContentPainter) as NodeDrawScope
                // The field's own content is drawn first, so the cursor line is painted on top of
                // it.
                drawScope.drawContent()
                val alpha = (second as CursorBlinkState).alpha.floatValue()
                // A fully transparent blink phase skips all cursor work, including the layout
                // lookup.
                if (alpha != 0.0f) {
                    val selection = (first as EditValue).selection
                    val rangeMarker = RangeDefaults.marker
                    // The selection packs two offsets into one Long; the upper 32 bits are taken
                    // as the cursor offset and mapped through the OffsetMap into the transformed
                    // text's positions.
                    val offset = (third as OffsetMap).toTransformed((selection shr 32).toInt())
                    val layout = (fourth as TextEditState).layoutResult()
                    val cursorRect: Bounds
                    if (layout != null) {
                        cursorRect = layout.value.cursorRect(offset)
                    } else {
                        // Without a layout result the cursor rectangle falls back to all zeros, so
                        // the line is drawn at the left edge with zero height.
                        cursorRect = Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The thickness is converted to pixels, floored and kept at least 1, so 2.5 px
                    // becomes 2 and 0.4 px becomes 1.
                    val width = Clamp.atLeast(floor(drawScope.toPx(CursorMetrics.thickness)), 1.0f)
                    val half = width / 2
                    // The center is kept at least half a width from both edges of the canvas,
                    // whose width is the upper 32 bits of the packed size. With a 100 px canvas,
                    // width 2 and left 99.6, the raw center 100.6 is capped at 99; if the canvas
                    // is narrower than the line, the final atLeast wins and the center becomes
                    // half.
                    val centerX = Clamp.atLeast(Clamp.atMost(cursorRect.left + half,
                            Float.fromBits((drawScope.drawContext.size() shr 32).toInt()) - half), half)
                    val x: Float
                    // An odd width is centered on a pixel center and an even width on a pixel
                    // boundary, so the line covers whole pixels. Width 1 at center 10.3 gives
                    // 10.5, filling pixel 10; width 2 at 10.3 gives 10, covering pixels 9 and 10.
                    if (width.toInt() % 2 == 1) {
                        x = floor(centerX) + 0.5f
                    } else {
                        x = Math.rint(centerX.toDouble()).toFloat()
                    }
                    // Each endpoint packs x into the upper 32 bits and y into the lower 32 bits as
                    // raw float bits, with the lower half masked so a negative y's sign bits
                    // cannot overwrite x; start uses the rectangle's top and end its bottom.
                    val start = (x.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val end = (x.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                    // The line is drawn with the captured paint, the snapped width and the current
                    // blink alpha.
                    DrawCalls.line(drawScope, fifth as PaintSource, start, end, width, alpha, 432)
                }
                return unit
            }
        }
    }
}
