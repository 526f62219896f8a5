// Stand-in for the app's own server (the hosts behind ApiService, ShopApi and SocketManager): REST and socket.io on
// one port of 127.0.0.1, state in memory. Start: mvn -q -DskipTests test-compile exec:exec@server [-Dserver.port=8765];
// in a test: StubServer.start(0) returns the base URL (a free port).
package belleno.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.util.ReferenceCountUtil;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

/**
 * Builds one in-memory Store, hands it to each area's routes on a shared Router, and serves REST
 * and socket.io through one netty-socketio server. A handler placed after the HTTP aggregator
 * answers each full HTTP request whose path does not start with /socket.io and passes the rest on.
 * Both REST dispatch and seeding hold the Store's lock, so REST handlers run one at a time. The
 * static field keeps at most one running instance, and start stops any earlier one. seed
 * dispatches through the running instance, so start must run first.
 */
public final class StubServer {
    private static StubServer running;

    final Store store = new Store();
    final Realtime realtime = new Realtime(store);
    final Http.Router router = new Http.Router();
    final FriendsApi friends = new FriendsApi(this);
    final MomentsApi moments = new MomentsApi(this);
    final WalletApi wallet = new WalletApi(this);
    final ProfileApi profile = new ProfileApi(this);
    final ShopApiServer shop = new ShopApiServer(this);
    private final SocketIOServer io;
    final int port;

    private StubServer(int port) {
        this.port = port;
        new UsersApi(this).routes(router);
        friends.routes(router);
        new GroupsApi(this).routes(router);
        new MessagesApi(this).routes(router);
        new UploadApi(this).routes(router);
        shop.routes(router);
        new MallApi(this).routes(router);
        moments.routes(router);
        profile.routes(router);
        new VideosApi(this).routes(router);
        new AccountApi(this).routes(router);
        wallet.routes(router);
        new MiscApi(this).routes(router);
        new OpenApi(this).routes(router);
        new AiApi(this).routes(router);
        new MusicJobsApi(this).routes(router);
        new HotelsApi(this).routes(router);
        new NearbyApi(this).routes(router);
        new FeedsApi(this).routes(router);
        new StandInApi(this).routes(router);

        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.WEBSOCKET, Transport.POLLING);
        config.setMaxHttpContentLength(64 * 1024 * 1024);
        config.setMaxFramePayloadLength(1024 * 1024);
        config.setHttpCompression(false);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addAfter(HTTP_AGGREGATOR, "rest", new Rest());
            }
        });
        realtime.attach(io.getNamespace(""));
    }

    /** Answers every HTTP request outside /socket.io/ through the router; the rest goes on to socket.io. */
    private final class Rest extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            if (!(msg instanceof FullHttpRequest req) || req.uri().startsWith("/socket.io")) {
                ctx.fireChannelRead(msg);
                return;
            }
            try {
                Http.Res res;
                try {
                    Http.Req r = new Http.Req(req);
                    synchronized (store) {
                        res = router.dispatch(r);
                    }
                } catch (Http.Fail f) {
                    res = Http.fail(f.status, f.getMessage(), f.code);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    res = Http.fail(500, "服务器内部错误: " + e);
                }
                boolean keepAlive = HttpUtil.isKeepAlive(req);
                Realtime.log(req.method() + " " + req.uri() + " -> " + res.status());
                var f = ctx.channel().writeAndFlush(Http.toNetty(res, keepAlive));
                if (!keepAlive) f.addListener(ChannelFutureListener.CLOSE);
            } finally {
                ReferenceCountUtil.release(msg);
            }
        }
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port) and returns its base URL, e.g. http://127.0.0.1:8765 */
    public static synchronized String start(int port) {
        if (running != null) stop();
        int p = port == 0 ? freePort() : port;
        StubServer s = new StubServer(p);
        s.io.start();
        s.realtime.startTicker();
        running = s;
        Realtime.log("listening on " + url());
        return url();
    }

    /** The base URL of the running stand-in, or null. */
    public static synchronized String url() {
        return running == null ? null : "http://127.0.0.1:" + running.port;
    }

    /** The last code (SMS) the running stand-in sent to a phone, or null. */
    public static synchronized String lastCode(String phone) {
        return running == null ? null : StandInApi.lastCode(running.store, phone);
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.realtime.stop();
        running.io.stop();
        running = null;
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers accounts through the stand-in's own register endpoint, so that a run can log in at once:
     * "username:password[:phone]" entries separated by commas (system property belleno.server.users).
     */
    static void seed(String spec) {
        for (String entry : spec.split(",")) {
            String[] f = entry.trim().split(":");
            if (f.length < 2) continue;
            Map<String, String> body = new java.util.LinkedHashMap<>();
            body.put("username", f[0]);
            body.put("password", f[1]);
            if (f.length > 2) body.put("phone", f[2]);
            DefaultFullHttpRequest req = new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, "/api/users/register",
                    Unpooled.copiedBuffer(Http.GSON.toJson(body), java.nio.charset.StandardCharsets.UTF_8));
            req.headers().set("Content-Type", "application/json");
            synchronized (running.store) {
                Http.Res res = running.router.dispatch(new Http.Req(req));
                Realtime.log("seed " + f[0] + ": " + res.status());
            }
            req.release();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("belleno.server.port", "8765"));
        start(port);
        String users = System.getProperty("belleno.server.users", "");
        if (!users.isBlank()) seed(users);
        Thread.currentThread().join();
    }
}
