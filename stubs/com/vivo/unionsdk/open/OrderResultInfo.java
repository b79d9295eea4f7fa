package com.vivo.unionsdk.open;

/**
 * Stand-in for the vendor's union SDK type of this name (see VivoUnionSDK).
 * One paid order, named by its transaction number.
 */
public class OrderResultInfo {

    private final String transNo;

    OrderResultInfo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransNo() {
        return transNo;
    }

    @Override
    public String toString() {
        return "OrderResultInfo{transNo=" + transNo + "}";
    }
}
