/*
 * Stand-in, for tests and local runs only: the freelance, payment and upload operations of the
 * stand-in API server's GraphQL endpoint (proposals in inbox threads, payment requests, reviews,
 * briefs, payment plans, block uploads and file attachments), all kept in the Store.
 * Card payments can't be made here: a payment counts as paid only when a test set the payer paid
 * (Store.setPaid); otherwise it stays unpaid.
 */
package standin;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.GraphQlApi.mapOf;
import static standin.Store.asLong;
import static standin.Store.contains;
import static standin.Store.list;
import static standin.Store.num;
import static standin.Store.str;

/**
 * Serves the freelance GraphQL mutations and builds the maps that other resolvers return for
 * projects, payments, reviews, services, briefs and inbox files. Mutations look the viewer up with
 * GraphQlApi.requireViewer, read or change rows of the shared Store, and answer through a view
 * method such as projectView or paymentView. The Lazy entries of those views look related rows up
 * only when the field is asked for. A proposal goes from NEW to CANCELED or DECLINED, or through a
 * paid payment to ACTIVE and, after the final payment, to COMPLETE. Blocks of an upload wait in
 * store.uploads as byte arrays until the finalize mutation joins them into one asset.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class Freelance {
    /** Share of a payment the service keeps from the freelancer and adds for the hirer, in percent. */
    private static final double CREATIVE_FEE = 5;
    private static final double HIRER_FEE = 3;

    private final Store store;
    private final GraphQlApi api;

    Freelance(Store store, GraphQlApi api) {
        this.store = store;
        this.api = api;
    }

    void addMutations(Map<String, DataFetcher> m) {
        m.put("createFreelanceProject", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            Map<String, Object> params = env.getArgument("params");
            Map<String, Object> thread = store.find("threads", env.getArgument("threadId"));
            Long hirer = asLong(params.get("hirerId"));
            if (hirer == null && thread != null) {
                for (Object id : list(thread, "participantIds")) if (!Store.same(id, viewer)) hirer = asLong(id);
            }
            if (store.find("users", hirer) == null || Store.same(hirer, viewer)) throw GraphQlApi.error("no hirer for this proposal");
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("creatorId", viewer);
            p.put("hirerId", hirer);
            p.put("status", "NEW");
            copyParams(params, p);
            p.put("modifiedOn", Store.now());
            store.insert("freelanceProjects", p);
            if (num(p, "upfrontPercent") > 0) payment(p, "PROJECT_UPFRONT", num(p, "upfrontPercent"));
            if (thread == null) thread = store.send(viewer, List.of(hirer), "Proposal: " + p.get("title"));
            else store.addMessage(thread, viewer, "Proposal: " + p.get("title"));
            p.put("threadId", thread.get("id"));
            attach(thread, "freelanceProject", p.get("id"));
            return projectView(p, env);
        });
        m.put("editFreelanceProject", env -> {
            Map<String, Object> p = ownProject(env, "creatorId");
            if (!"NEW".equals(p.get("status"))) throw GraphQlApi.error("only a new proposal can be changed");
            copyParams(env.getArgument("params"), p);
            p.put("modifiedOn", Store.now());
            return projectView(p, env);
        });
        m.put("cancelFreelanceProjectProposal", env -> {
            Map<String, Object> p = ownProject(env, "creatorId");
            if (!"NEW".equals(p.get("status"))) throw GraphQlApi.error("only a new proposal can be canceled");
            p.put("status", "CANCELED");
            p.put("modifiedOn", Store.now());
            return projectView(p, env);
        });
        m.put("declineFreelanceProjectProposal", env -> {
            Map<String, Object> p = ownProject(env, "hirerId");
            if (!"NEW".equals(p.get("status"))) throw GraphQlApi.error("only a new proposal can be declined");
            p.put("status", "DECLINED");
            p.put("modifiedOn", Store.now());
            note(p, env);
            return projectView(p, env);
        });
        m.put("declineFreelancePayment", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            Map<String, Object> pay = store.find("freelancePayments", env.getArgument("paymentId"));
            if (pay == null || !Store.same(pay.get("senderId"), viewer)) throw GraphQlApi.error("no such payment");
            if ("PAID".equals(pay.get("status"))) throw GraphQlApi.error("the payment is made");
            pay.put("status", "DECLINED");
            pay.put("modifiedOn", Store.now());
            note(store.find("freelanceProjects", pay.get("projectId")), env);
            return paymentView(pay, env);
        });
        m.put("requestFinalFreelancePayment", env -> {
            Map<String, Object> p = ownProject(env, "creatorId");
            if (!"ACTIVE".equals(p.get("status")) && !"ACCEPTED".equals(p.get("status"))) {
                throw GraphQlApi.error("the project is not under way");
            }
            Map<String, Object> pay = payment(p, "PROJECT_FINAL", 100 - num(p, "upfrontPercent"));
            Map<String, Object> thread = store.find("threads", p.get("threadId"));
            if (thread != null) {
                store.addMessage(thread, GraphQlApi.viewer(env), "Final payment requested");
                attach(thread, "freelancePayment", pay.get("id"));
            }
            return paymentView(pay, env);
        });
        m.put("makeFreelancePayment", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            Map<String, Object> pay = store.find("freelancePayments", env.getArgument("paymentId"));
            if (pay == null || !Store.same(pay.get("senderId"), viewer)) throw GraphQlApi.error("no such payment");
            boolean paid = store.isPaid(viewer);
            if (paid && !"PAID".equals(pay.get("status"))) {
                pay.put("status", "PAID");
                pay.put("modifiedOn", Store.now());
                Map<String, Object> p = store.find("freelanceProjects", pay.get("projectId"));
                p.put("status", "PROJECT_FINAL".equals(pay.get("type")) ? "COMPLETE" : "ACTIVE");
                p.put("modifiedOn", Store.now());
            }
            // Unlike a Stripe payment intent, the one returned here has no client secret, next
            // action or redirect url, and its status only mirrors Store.isPaid: succeeded or
            // requires_payment_method.
            return mapOf("id", num(pay, "id"),
                    "paymentIntent", mapOf("status", paid ? "succeeded" : "requires_payment_method", "clientSecret", null,
                            "nextAction", null, "url", null),
                    "recipient", (GraphQlApi.Lazy) e -> api.userView(store.find("users", pay.get("recipientId")), e));
        });
        m.put("reviewFreelanceProject", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            Map<String, Object> p = store.find("freelanceProjects", env.getArgument("id"));
            if (p == null || !Store.same(p.get("hirerId"), viewer)) throw GraphQlApi.error("no such project");
            if (!"COMPLETE".equals(p.get("status"))) throw GraphQlApi.error("the project is not complete");
            for (Map<String, Object> r : store.all("reviews")) {
                if (Store.same(r.get("projectId"), p.get("id"))) throw GraphQlApi.error("already reviewed");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("projectId", num(p, "id"));
            r.put("reviewerId", viewer);
            r.put("revieweeId", p.get("creatorId"));
            r.put("review", env.getArgument("review"));
            r.put("recommendation", env.getArgument("recommendation"));
            r.put("recommendationReason", env.getArgument("recommendationReason"));
            r.put("createdOn", Store.now());
            store.insert("reviews", r);
            return reviewView(r, env);
        });
        m.put("replyToFreelanceProjectReview", env -> {
            Map<String, Object> r = store.find("reviews", env.getArgument("id"));
            if (r == null || !Store.same(r.get("revieweeId"), GraphQlApi.requireViewer(env))) throw GraphQlApi.error("no such review");
            r.put("reply", env.getArgument("reply"));
            return reviewView(r, env);
        });
        m.put("createFreelanceBrief", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("ownerId", viewer);
            b.put("status", "CREATED");
            b.put("createdOn", Store.now());
            briefParams(env, b);
            store.insert("briefs", b);
            return briefResult(b);
        });
        m.put("editFreelanceBrief", env -> {
            Map<String, Object> b = store.find("briefs", env.getArguments().containsKey("briefId") ? env.getArgument("briefId") : env.getArgument("id"));
            if (b == null || !Store.same(b.get("ownerId"), GraphQlApi.requireViewer(env))) {
                return mapOf("__typename", "EditFreelanceBriefError", "errorMessage", "no such brief");
            }
            briefParams(env, b);
            return briefResult(b);
        });
        // block uploads of inbox attachments: transfer links and the monitor point back to this server
        m.put("sourceFileInitializeBlockUpload", env -> {
            GraphQlApi.requireViewer(env);
            Map<String, Object> params = env.getArgument("initializeBlockUploadParams");
            long id = store.newId();
            long length = num(params, "contentLength");
            int blockSize = 4 * 1024 * 1024;
            List<Object> transfer = new ArrayList<>();
            for (long off = 0, n = 0; off < Math.max(length, 1); off += blockSize, n++) {
                transfer.add(mapOf("href", GraphQlApi.base(env) + "/upload/" + id + "-" + n));
            }
            String path = "/inbox/" + id + "/" + str(params, "fileName");
            return mapOf("path", path, "contentType", params.get("contentType"), "contentLength", length, "blockSize", blockSize,
                    "links", mapOf("transfer", transfer, "finalize", mapOf("href", GraphQlApi.base(env) + "/upload/" + id + "-final",
                            "templated", false)));
        });
        m.put("sourceFileFinalizeBlockUpload", env -> {
            GraphQlApi.requireViewer(env);
            Map<String, Object> params = env.getArgument("finalizeBlockUploadParams");
            Map<String, Object> asset = new LinkedHashMap<>();
            asset.put("path", params.get("path"));
            asset.put("contentType", params.get("contentType"));
            asset.put("contentLength", num(params, "contentLength"));
            asset.put("assetId", "asset-" + store.newId());
            asset.put("createdOn", Store.now());
            // the blocks PUT to /upload/<id>-<n> become the asset's content
            String id = str(params, "path").replaceAll("^/inbox/([^/]+)/.*$", "$1");
            java.io.ByteArrayOutputStream content = new java.io.ByteArrayOutputStream();
            for (int n = 0; store.uploads.containsKey(id + "-" + n); n++) content.writeBytes(store.uploads.remove(id + "-" + n));
            if (content.size() != num(params, "contentLength")) throw GraphQlApi.error("the upload is incomplete");
            store.uploads.put(String.valueOf(asset.get("assetId")), content.toByteArray());
            store.insert("assets", asset);
            return mapOf("monitorHref", GraphQlApi.base(env) + "/assets/" + asset.get("assetId"));
        });
        m.put("sourceFileRequestDirectUploadUrl", env -> {
            GraphQlApi.requireViewer(env);
            // the file's storage path rides on the URL as path=, which the app reads back as the file's asset id
            long id = store.newId();
            return mapOf("uploadUrl", GraphQlApi.base(env) + "/upload/" + id + "?path=/inbox/" + id + "/" + env.getArgument("fileName"));
        });
        m.put("addFileAttachmentToMessage", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            Map<String, Object> params = env.getArgument("params");
            Map<String, Object> asset = null;
            for (Map<String, Object> a : store.all("assets")) if (Store.same(a.get("assetId"), params.get("assetId"))) asset = a;
            Map<String, Object> thread = store.find("threads", env.getArgument("threadId"));
            Map<String, Object> msg = null;
            // a sent message takes the file (messageId); with a thread only, the file comes as a message of its own
            for (Map<String, Object> t : env.getArgument("messageId") == null ? List.<Map<String, Object>>of() : store.all("threads")) {
                for (Map<String, Object> m1 : Store.messages(t)) if (Store.same(m1.get("id"), env.getArgument("messageId"))) { thread = t; msg = m1; }
            }
            if (asset == null || thread == null || !contains(thread, "participantIds", viewer)) {
                return mapOf("__typename", "InboxInvalidFileAttachment", "errorMessage", "unknown file or thread");
            }
            String title = params.get("title") != null ? str(params, "title") : str(asset, "path").replaceAll(".*/", "");
            if (msg == null) msg = store.addMessage(thread, viewer, title);
            asset.put("title", title);
            asset.put("threadId", thread.get("id"));
            asset.put("messageId", msg.get("id"));
            asset.put("userId", viewer);
            asset.put("createdOn", Store.now());
            list(msg, "attachments").add(mapOf("kind", "file", "id", asset.get("assetId")));
            return fileView(asset, env);
        });
        m.put("removeFileAttachment", env -> {
            Long viewer = GraphQlApi.requireViewer(env);
            for (Map<String, Object> a : store.all("assets")) {
                if (Store.same(a.get("assetId"), env.getArgument("fileAssetId")) && Store.same(a.get("userId"), viewer)) {
                    store.all("assets").remove(a);
                    store.uploads.remove(String.valueOf(a.get("assetId")));
                    for (Map<String, Object> t : store.all("threads")) {
                        for (Map<String, Object> msg : Store.messages(t)) {
                            list(msg, "attachments").removeIf(x -> Store.same(((Map<?, ?>) x).get("id"), a.get("assetId")));
                        }
                    }
                    return String.valueOf(env.getArgument("fileAssetId"));
                }
            }
            throw GraphQlApi.error("no such file");
        });
    }

    private Map<String, Object> ownProject(DataFetchingEnvironment env, String role) {
        Long viewer = GraphQlApi.requireViewer(env);
        Map<String, Object> p = store.find("freelanceProjects", env.getArgument(env.getArguments().containsKey("projectId") ? "projectId" : "id"));
        if (p == null || !Store.same(p.get(role), viewer)) throw GraphQlApi.error("no such project");
        return p;
    }

    /** The message that comes with a decline goes to the project's thread. */
    private void note(Map<String, Object> p, DataFetchingEnvironment env) {
        Map<String, Object> thread = p == null ? null : store.find("threads", p.get("threadId"));
        String text = env.getArgument("message");
        if (thread != null && text != null && !text.isBlank()) store.addMessage(thread, GraphQlApi.viewer(env), text);
    }

    private static void copyParams(Map<String, Object> params, Map<String, Object> p) {
        if (params == null) return;
        for (String k : List.of("title", "description", "deliveryDate", "unitAmount", "currency", "upfrontPercent", "type", "briefId", "serviceId")) {
            if (params.get(k) != null) p.put(k, params.get(k));
        }
        if (p.get("currency") == null) p.put("currency", "USD");
        p.put("upfrontPercent", asLong(p.get("upfrontPercent")) == null ? 0L : asLong(p.get("upfrontPercent")));
    }

    private void briefParams(DataFetchingEnvironment env, Map<String, Object> b) {
        for (String k : List.of("title", "description", "budgetMin", "budgetMax", "company", "companyUrl", "categories",
                "timeline", "allowApplications", "fileAttachments")) {
            if (env.getArguments().containsKey(k)) b.put(k, env.getArgument(k));
        }
        Object params = env.getArgument("params");
        if (params instanceof Map) b.putAll((Map<String, Object>) params);
        b.put("modifiedOn", Store.now());
    }

    private Map<String, Object> briefResult(Map<String, Object> b) {
        return mapOf("__typename", "FreelanceBrief", "id", num(b, "id"), "status", b.get("status"), "description", b.get("description"));
    }

    private Map<String, Object> payment(Map<String, Object> project, String type, long percent) {
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("projectId", num(project, "id"));
        pay.put("type", type);
        pay.put("status", "REQUESTED");
        pay.put("unitAmount", ((Number) project.getOrDefault("unitAmount", 0.0)).doubleValue() * percent / 100.0);
        pay.put("currency", project.get("currency"));
        pay.put("senderId", project.get("hirerId"));
        pay.put("recipientId", project.get("creatorId"));
        pay.put("modifiedOn", Store.now());
        return store.insert("freelancePayments", pay);
    }

    private static void attach(Map<String, Object> thread, String kind, Object id) {
        List<Map<String, Object>> msgs = Store.messages(thread);
        list(msgs.get(msgs.size() - 1), "attachments").add(mapOf("kind", kind, "id", id));
    }

    // ---- views ----

    /** The attachments of a message, in the shapes of the attachment union. */
    List<Object> attachments(Map<String, Object> msg, DataFetchingEnvironment env) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(msg, "attachments")) {
            Map<String, Object> a = (Map<String, Object>) o;
            switch (str(a, "kind")) {
                case "freelanceProject": {
                    Map<String, Object> p = store.find("freelanceProjects", a.get("id"));
                    if (p != null) out.add(projectView(p, env));
                    break;
                }
                case "freelancePayment": {
                    Map<String, Object> pay = store.find("freelancePayments", a.get("id"));
                    if (pay != null) out.add(paymentView(pay, env));
                    break;
                }
                case "hireMeData": {
                    // the inquiry as sent; its project status follows the proposals made in the thread since
                    Map<String, Object> params = (Map<String, Object>) a.get("params");
                    String status = "NOT_CREATED";
                    for (Map<String, Object> p : store.all("freelanceProjects")) {
                        if (!Store.same(p.get("threadId"), threadIdOf(msg)) || num(p, "modifiedOn") < num(msg, "createdOn")) continue;
                        String s = str(p, "status");
                        status = s.equals("NEW") ? "CREATED" : s.equals("DECLINED") ? "DECLINED" : s.equals("COMPLETE") ? "COMPLETED"
                                : s.equals("CANCELED") ? "NOT_CREATED" : "ACCEPTED";
                    }
                    Object label = null;
                    for (Map<String, Object> t : store.all("hiringTimelineOptions")) if (Store.same(t.get("key"), params.get("timeline"))) label = t.get("label");
                    out.add(mapOf("__typename", "InboxHireMeData", "budget", params.get("budget"), "company", params.get("company"),
                            "currency", params.get("currency"), "location", params.get("location"), "remote", params.get("remote"),
                            "isFreelance", "FREELANCE".equals(params.get("type")), "isFullTime", "FULLTIME".equals(params.get("type")),
                            "timeline", params.get("timeline"), "timelineLabel", label, "freelanceProjectStatus", status));
                    break;
                }
                case "freelanceServiceInquiry": {
                    Map<String, Object> params = (Map<String, Object>) a.get("params");
                    Map<String, Object> service = store.find("services", params.get("freelanceServiceId"));
                    out.add(mapOf("__typename", "FreelanceServiceRequest", "clientTimeline", deliveryTimeline(params.get("clientTimeline")),
                            "company", params.get("company"), "status", a.getOrDefault("status", "ACTIVE"),
                            "freelanceService", service == null ? null : serviceView(service, env)));
                    break;
                }
                case "freelanceBriefInvite": {
                    Map<String, Object> b = store.find("briefs", ((Map<?, ?>) a.get("params")).get("briefId"));
                    if (b == null) break;
                    // in a thread a brief's status is that of the proposal made for it (none yet: no status)
                    Map<String, Object> v = briefInfo(b, env);
                    v.put("status", null);
                    for (Map<String, Object> p : store.all("freelanceProjects")) if (Store.same(p.get("briefId"), b.get("id"))) v.put("status", p.get("status"));
                    out.add(v);
                    break;
                }
                case "file": {
                    for (Map<String, Object> asset : store.all("assets")) {
                        if (Store.same(asset.get("assetId"), a.get("id"))) out.add(fileView(asset, env));
                    }
                    break;
                }
                default:
                    break;
            }
        }
        return out;
    }

    /** The id of the thread that holds a message. */
    private Object threadIdOf(Map<String, Object> msg) {
        for (Map<String, Object> t : store.all("threads")) if (Store.messages(t).contains(msg)) return t.get("id");
        return null;
    }

    Map<String, Object> projectView(Map<String, Object> p, DataFetchingEnvironment env) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "FreelanceProject");
        v.put("id", num(p, "id"));
        v.put("title", p.get("title"));
        v.put("description", p.get("description"));
        v.put("status", p.get("status"));
        v.put("type", p.getOrDefault("type", "STANDARD")); // a proposal unless it is a payment request
        v.put("currency", p.get("currency"));
        v.put("currencyScale", 100);
        v.put("unitAmount", ((Number) p.getOrDefault("unitAmount", 0.0)).doubleValue());
        v.put("upfrontPercent", num(p, "upfrontPercent"));
        v.put("modifiedOn", num(p, "modifiedOn"));
        v.put("attachedFiles", List.of());
        v.put("creator", (GraphQlApi.Lazy) e -> api.userView(store.find("users", p.get("creatorId")), e));
        v.put("paymentPlan", plan(((Number) p.getOrDefault("unitAmount", 0.0)).doubleValue(), num(p, "upfrontPercent")));
        v.put("payments", (GraphQlApi.Lazy) e -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pay : store.all("freelancePayments")) {
                if (Store.same(pay.get("projectId"), p.get("id"))) out.add(paymentView(pay, e));
            }
            return out;
        });
        v.put("brief", (GraphQlApi.Lazy) e -> {
            Map<String, Object> j = store.find("jobs", p.get("briefId"));
            return j == null ? null : api.briefView(j, e);
        });
        v.put("hasViewerReviewed", store.all("reviews").stream().anyMatch(r -> Store.same(r.get("projectId"), p.get("id"))
                && Store.same(r.get("reviewerId"), GraphQlApi.viewer(env))));
        return v;
    }

    Map<String, Object> paymentView(Map<String, Object> pay, DataFetchingEnvironment env) {
        double amount = ((Number) pay.get("unitAmount")).doubleValue();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "FreelancePayment");
        v.put("id", num(pay, "id"));
        v.put("type", pay.get("type"));
        v.put("status", pay.get("status"));
        v.put("currency", pay.get("currency"));
        v.put("currencyScale", 100);
        v.put("unitAmount", amount);
        v.put("netAmount", amount * (100 - CREATIVE_FEE) / 100);
        v.put("modifiedOn", num(pay, "modifiedOn"));
        v.put("breakdown", breakdown(amount));
        v.put("project", (GraphQlApi.Lazy) e -> projectView(store.find("freelanceProjects", pay.get("projectId")), e));
        v.put("sender", (GraphQlApi.Lazy) e -> api.userView(store.find("users", pay.get("senderId")), e));
        v.put("recipient", (GraphQlApi.Lazy) e -> api.userView(store.find("users", pay.get("recipientId")), e));
        return v;
    }

    Map<String, Object> fileView(Map<String, Object> a, DataFetchingEnvironment env) {
        String title = str(a, "title");
        return mapOf("__typename", "InboxFileAttachment", "assetId", a.get("assetId"), "createdOn", num(a, "createdOn"),
                "extension", title.contains(".") ? title.substring(title.lastIndexOf('.') + 1) : "",
                "messageId", a.get("messageId"), "mimeType", str(a, "contentType"),
                "renditionUrl", GraphQlApi.base(env) + "/files/" + a.get("assetId"), "size", num(a, "contentLength"),
                "sourceWidth", 0, "sourceHeight", 0, "title", title, "threadId", a.get("threadId"), "userId", a.get("userId"));
    }

    private Map<String, Object> reviewView(Map<String, Object> r, DataFetchingEnvironment env) {
        return mapOf("id", num(r, "id"), "review", r.get("review"), "reply", r.get("reply"),
                "reviewer", (GraphQlApi.Lazy) e -> api.userView(store.find("users", r.get("reviewerId")), e),
                "freelanceProject", (GraphQlApi.Lazy) e -> projectView(store.find("freelanceProjects", r.get("projectId")), e));
    }

    static Map<String, Object> breakdown(double amount) {
        double creative = amount * CREATIVE_FEE / 100;
        double hirer = amount * HIRER_FEE / 100;
        // Provider fees and the Stripe fee are fixed at 0, though Stripe and PayPal take fees on
        // real payments, so each net estimate is the amount less the 5 percent creative fee only;
        // for 200.0: creativeFee 10, hirerFee 6, totalAmount 206, netEstimate 190.
        return mapOf("projectAmount", amount, "creativeFee", creative, "hirerFee", hirer, "creatorProDiscount", 0.0,
                "creatorProHirerDiscount", 0.0, "totalAmount", amount + hirer, "netEstimate", amount - creative,
                "netEstimates", mapOf("stripe", amount - creative, "paypal", amount - creative),
                "paymentProviderFees", mapOf("stripe", 0.0, "paypal", 0.0), "stripeFee", 0.0);
    }

    static Map<String, Object> plan(double amount, long upfrontPercent) {
        double initial = amount * upfrontPercent / 100;
        return mapOf("initial", breakdown(initial), "remaining", breakdown(amount - initial), "total", breakdown(amount));
    }

    /** Viewer.payments: the publishable key is a stand-in value, since no card payment can be made here. */
    Map<String, Object> payments(Long viewer) {
        List<Object> options = List.of(mapOf("currency", "USD", "currencyScale", 100, "description", "US dollar"),
                mapOf("currency", "EUR", "currencyScale", 100, "description", "Euro"));
        return mapOf("config", mapOf("stripePublishableKey", "pk_test_standin"),
                "currencyOptions", mapOf("default", options.get(0), "options", options, "defaultDisclaimer", null),
                "freelanceProjectPaymentPlan", (GraphQlApi.Lazy) e -> plan(((Number) e.getArgument("projectAmount")).doubleValue(),
                        asLong(e.getArgument("upfrontPercent"))),
                "freelancePaymentInvoice", (GraphQlApi.Lazy) e -> {
                    Map<String, Object> pay = store.find("freelancePayments", e.getArgument("id"));
                    if (pay == null || (!Store.same(pay.get("senderId"), viewer) && !Store.same(pay.get("recipientId"), viewer))) return null;
                    return mapOf("invoiceUrl", GraphQlApi.base(e) + "/files/invoice-" + pay.get("id"),
                            "receiptUrl", "PAID".equals(pay.get("status")) ? GraphQlApi.base(e) + "/files/receipt-" + pay.get("id") : null);
                });
    }

    /** User.freelanceProjectUserInfo, seen by the viewer. */
    Map<String, Object> userInfo(long userId, DataFetchingEnvironment env) {
        List<Map<String, Object>> done = new ArrayList<>();
        for (Map<String, Object> p : store.all("freelanceProjects")) {
            if (Store.same(p.get("creatorId"), userId) && "COMPLETE".equals(p.get("status"))) done.add(p);
        }
        return mapOf("completedProjectCount", done.size(),
                "completedProjects", (GraphQlApi.Lazy) e -> GraphQlApi.map(done, p -> projectView(p, e)),
                "reviews", (GraphQlApi.Lazy) e -> {
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> r : store.all("reviews")) if (Store.same(r.get("revieweeId"), userId)) out.add(reviewView(r, e));
                    return out;
                },
                "projectsWithMe", (GraphQlApi.Lazy) e -> {
                    Long viewer = GraphQlApi.viewer(e);
                    List<Object> statuses = e.getArgument("statuses") instanceof List ? e.getArgument("statuses") : null;
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> p : store.all("freelanceProjects")) {
                        boolean between = (Store.same(p.get("creatorId"), userId) && Store.same(p.get("hirerId"), viewer))
                                || (Store.same(p.get("creatorId"), viewer) && Store.same(p.get("hirerId"), userId));
                        if (between && (statuses == null || statuses.contains(p.get("status")))) out.add(projectView(p, e));
                    }
                    return out;
                });
    }

    /** The files attached in a thread, newest first. */
    List<Map<String, Object>> threadFiles(Map<String, Object> thread) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.all("assets")) if (Store.same(a.get("threadId"), thread.get("id"))) out.add(0, a);
        return out;
    }

    /** A user's services (all users' when userId is null). */
    List<Map<String, Object>> servicesOf(Long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : store.all("services")) if (userId == null || Store.same(s.get("userId"), userId)) out.add(s);
        return out;
    }

    /** Query.freelanceServices: the services whose title, description or category names hold the query, within the filter. */
    Object serviceSearch(DataFetchingEnvironment env) {
        String q = env.getArgument("query") == null ? "" : String.valueOf(env.<Object>getArgument("query")).toLowerCase();
        Map<String, Object> filter = env.getArgument("filter") instanceof Map ? env.getArgument("filter") : Map.of();
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> s : servicesOf(null)) {
            StringBuilder text = new StringBuilder(str(s, "title") + " " + str(s, "description"));
            for (Object c : list(s, "categoryIds")) text.append(' ').append(str(store.find("fields", c), "name"));
            double rate = ((Number) s.get("unitAmount")).doubleValue();
            if (!text.toString().toLowerCase().contains(q)) continue;
            if (filter.get("categoryIds") instanceof List && !list(filter, "categoryIds").isEmpty() && list(filter, "categoryIds").stream().noneMatch(c -> contains(s, "categoryIds", c))) continue;
            if (filter.get("minRate") != null && rate < num(filter, "minRate")) continue;
            if (filter.get("maxRate") != null && rate > num(filter, "maxRate")) continue;
            hits.add(s);
        }
        Map<String, Object> c = GraphQlApi.connection(hits, s -> serviceView(s, env), env);
        c.put("metaContent", mapOf("totalEntityCount", hits.size()));
        return c;
    }

    Map<String, Object> serviceView(Map<String, Object> s, DataFetchingEnvironment env) {
        Map<String, Object> u = store.find("users", s.get("userId"));
        Map<String, Object> v = new LinkedHashMap<>(s);
        v.put("__typename", "FreelanceService");
        v.put("id", num(s, "id"));
        v.put("currencyScale", 1);
        v.put("unitAmount", ((Number) s.get("unitAmount")).doubleValue());
        v.put("url", GraphQlApi.base(env) + "/" + u.get("username") + "/services/" + num(s, "id"));
        v.put("categories", GraphQlApi.map(list(s, "categoryIds"), c -> mapOf("id", num(store.find("fields", c), "id"),
                "name", store.find("fields", c).get("name"), "children", List.of())));
        v.put("examples", (GraphQlApi.Lazy) e -> GraphQlApi.map(list(s, "exampleProjectIds"), p -> api.projectView(store.find("projects", p), e)));
        v.put("user", (GraphQlApi.Lazy) e -> api.userView(u, e));
        return v;
    }

    /**
     * An inquiry's timeline as the thread reads it (a delivery timeline): the app sends the client's availability
     * option (now, in_a_month, ...), which falls in the delivery timeline that holds it; the longest holds the rest.
     */
    private static Object deliveryTimeline(Object timeline) {
        switch (String.valueOf(timeline)) {
            case "now": return "LESS_THAN_A_WEEK";
            case "within_next_few_weeks": return "WITHIN_1_TO_2_WEEKS";
            case "in_a_month": return "WITHIN_1_MONTH";
            case "over_a_month": return "WITHIN_2_MONTHS";
            case "within_three_months": case "three_to_six_months": case "over_six_months": return "WITHIN_3_MONTHS";
            default: return timeline;
        }
    }

    /** Viewer.freelanceBriefs. */
    Object briefs(Long viewer, DataFetchingEnvironment env) {
        List<Object> statuses = env.getArgument("statuses") instanceof List ? env.getArgument("statuses") : null;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> b : store.all("briefs")) {
            if (Store.same(b.get("ownerId"), viewer) && (statuses == null || statuses.contains(b.get("status")))) mine.add(b);
        }
        return GraphQlApi.connection(mine, b -> briefInfo(b, env), env);
    }

    /** A brief of the briefs table, as its owner's list and the thread message that invites to it show it. */
    Map<String, Object> briefInfo(Map<String, Object> b, DataFetchingEnvironment env) {
        Map<String, Object> v = new LinkedHashMap<>(b);
        v.put("__typename", "FreelanceBriefPublicInfo");
        v.put("id", num(b, "id"));
        v.put("currency", b.getOrDefault("currency", "USD"));
        v.put("currencyScale", 100);
        v.put("budgetMin", b.get("budgetMin") == null ? 0.0 : ((Number) b.get("budgetMin")).doubleValue());
        v.put("budgetMax", b.get("budgetMax") == null ? null : ((Number) b.get("budgetMax")).doubleValue());
        v.put("categories", List.of());
        v.put("attachedFiles", List.of());
        v.put("owner", (GraphQlApi.Lazy) e -> api.userView(store.find("users", b.get("ownerId")), e));
        return v;
    }
}
