/*
 * Empty base proxy; ClientProxy extends it and adds nothing.
 */
package fenrino.mcore;

public class CommonProxy
{
}
