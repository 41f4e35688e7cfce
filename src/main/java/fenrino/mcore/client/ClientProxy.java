/*
 * Client proxy with no members, so it acts exactly as CommonProxy.
 */
package fenrino.mcore.client;

import fenrino.mcore.CommonProxy;

public class ClientProxy extends CommonProxy
{
}
