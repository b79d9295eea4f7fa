package com.vivo.unionsdk.open;

import java.util.List;

/**
 * Stand-in for the vendor's union SDK type of this name (see VivoUnionSDK).
 * Receives the orders that were paid and not yet reported complete.
 */
public interface MissOrderEventHandler {

    void process(List<OrderResultInfo> orderResultInfos);

}
