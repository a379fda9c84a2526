/*
 * Kotlin no-argument supplier whose result depends on variant. Most variants build a new inbox or
 * jobs repository around a new GraphQlApi, a few return Unit so the instance can serve as a
 * callback that does nothing, and variant 17 returns FreelanceProjectsRepo from its companion.
 * Except for variant 17, every call constructs fresh objects, so two invocations never share a
 * repository or GraphQlApi.
 */
package com.telvono.network.inbox.viewmodels;

import com.telvono.behancefoundation.networking.GraphQlApi;
import com.telvono.network.inbox.repositories.FreelanceProjectsRepo;
import com.telvono.network.inbox.repositories.InboxFileAttachmentRepository;
import com.telvono.network.inbox.repositories.InboxThreadsRepository;
import com.telvono.network.inbox.repositories.LeaveReviewRepository;
import com.telvono.network.inbox.repositories.NewMessageRespository;
import com.telvono.network.inbox.repositories.ProjectProposalRepository;
import com.telvono.network.inbox.repositories.SinglePaymentRequestRepository;
import com.telvono.network.inbox.repositories.SiteConfigRepository;
import com.telvono.network.inbox.repositories.ThreadSettingsRepository;
import com.telvono.network.inbox.repositories.ViewerGatekeeperRepository;
import com.telvono.network.jobs.repository.JobApplyFreelanceRepository;
import com.telvono.network.jobs.repository.JobApplyFulltimeRepository;
import com.telvono.network.jobs.repository.JobApplyNonEligiblePaymentRepository;
import com.telvono.network.jobs.repository.JobDetailRepository;
import com.telvono.network.jobs.repository.JobsTabAppliedRepository;
import com.telvono.network.jobs.repository.JobsTabFeedRepository;
import com.telvono.network.jobs.repository.JobsTabRepository;
import com.telvono.network.jobs.repository.JobsTabSavedRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepositoryFactory implements Function0 {
    // Selects which repository or no-op callback this instance produces
    public final int variant;

    /**
     * Any int is accepted here, and invoke maps values it does not list to the default branch.
     */
    public RepositoryFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each repository case creates its own GraphQlApi; for example, variant 0 yields
                // an InboxFileAttachmentRepository with a brand new client.
                return new InboxFileAttachmentRepository(new GraphQlApi());
            case 1:
                return new InboxThreadsRepository(new GraphQlApi());
            case 2:
                // Variants 2 to 10 and 19 to 21 all return Unit, and InboxRefreshAction passes 6
                // to 9 as no-op callbacks.
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return new LeaveReviewRepository(new GraphQlApi());
            case 12:
                return new NewMessageRespository(new GraphQlApi());
            case 13:
                return new ProjectProposalRepository(new GraphQlApi());
            case 14:
                return new SinglePaymentRequestRepository(new GraphQlApi());
            case 15:
                return new SiteConfigRepository(new GraphQlApi());
            case 16:
                return new ThreadSettingsRepository(new GraphQlApi());
            case 17:
                // Only variant 17 asks a companion for its instance instead of constructing a
                // repository.
                return FreelanceProjectsRepo.Companion.getInstance();
            case 18:
                return new ViewerGatekeeperRepository(new GraphQlApi());
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                // Variants 22 to 28 build the jobs repositories, each with a new GraphQlApi.
                return new JobApplyFreelanceRepository(new GraphQlApi());
            case 23:
                return new JobApplyFulltimeRepository(new GraphQlApi());
            case 24:
                return new JobApplyNonEligiblePaymentRepository(new GraphQlApi());
            case 25:
                return new JobDetailRepository(new GraphQlApi());
            case 26:
                return new JobsTabAppliedRepository(new GraphQlApi());
            case 27:
                return new JobsTabFeedRepository(new GraphQlApi());
            case 28:
                return new JobsTabSavedRepository(new GraphQlApi());
            // 29 and every value the switch does not list, including negatives, produce a
            // JobsTabRepository.
            default:
                return new JobsTabRepository(new GraphQlApi());
        }
    }
}
