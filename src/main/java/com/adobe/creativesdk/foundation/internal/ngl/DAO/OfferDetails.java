/*
 * Gson mapping of an offer's commercial terms: id, commitment, term, market and customer segments,
 * buying program, sales channel and product arrangement. Coded fields use enums matched by
 * constant name, so JSON text must equal names such as TWO_YEARS exactly, or the field becomes
 * null.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferDetails {

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("commitment")
    private Commitment commitment;

    @SerializedName("term")
    private ContractTerm term;

    /**
     * A list, so one offer can name several segments, for example ["COM","EDU"].
     */
    @SerializedName("market_segments")
    private List<MarketSegment> marketSegments;

    @SerializedName("customer_segment")
    private CustomerSegment customerSegment;

    @SerializedName("buying_program")
    private BuyingProgram buyingProgram;

    @SerializedName("sales_channel")
    private SalesChannel salesChannel;

    @SerializedName("product_arrangement")
    private ProductArrangement productArrangement;

    public enum BuyingProgram {
        ENTERPRISE_PRODUCT,
        ETLA,
        RETAIL,
        VIP,
        VIPMP,
        FREE
    }

    public enum CustomerSegment {
        INDIVIDUAL,
        TEAM,
        ENTERPRISE
    }

    public enum SalesChannel {
        DIRECT,
        INDIRECT
    }

    public enum ContractTerm {
        ANNUAL,
        MONTHLY,
        TWO_YEARS,
        THREE_YEARS,
        NONE
    }

    public enum Commitment {
        MONTH,
        YEAR,
        TWO_YEARS,
        THREE_YEARS,
        PERPETUAL,
        NONE
    }

    public enum MarketSegment {
        COM,
        EDU,
        GOV
    }

}
