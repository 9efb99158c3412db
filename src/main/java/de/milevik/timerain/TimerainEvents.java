/*
 * Lets players drive a nearby Dr Gadget entity through server chat. For each message it looks for
 * a Dr Gadget within 30 of the sender and handles the echo and reboot phrases at once. Only when
 * bootPhase is 0 does it parse "DrGadget.name(argument)" commands and the word "Abort".
 * getCommandByChatMsg splits a command into its name, with the argument cut out, and the argument
 * itself.
 */
package de.milevik.timerain;

import de.milevik.timerain.entity.DrGadgetEntity;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Timerain.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TimerainEvents {
	
    @SubscribeEvent
    public static void onSendChatMsg(final ServerChatEvent event) {
    	
    	DrGadgetEntity drGadget = getNearbyDrGadget(event.getPlayer(), 30);
    	
    	if(drGadget != null) {
    		
    		final String PREFIX = "DrGadget.";
    		
    		if(event.getMessage().equalsIgnoreCase("Echo Reboot")) {
    			drGadget.reboot();
    		}
    		
    		// Everything after the first space is echoed, so "Echo hello world" sends "hello
    		// world", while "say echo hi" sends "echo hi".
    		if(event.getMessage().toLowerCase().contains("echo ") && !event.getMessage().equalsIgnoreCase("Echo Reboot")) {
    			String arg = event.getMessage().substring(event.getMessage().indexOf(" ") + 1);
    			drGadget.sendMsg(arg, 40);
    		}
    		
    		// Echo and reboot above are handled even while booting; the commands and Abort below
    		// wait until bootPhase is 0.
    		if(drGadget.bootPhase != 0) {
    			return;
    		}
    		
    		// The prefix match is case-sensitive. A prefixed message gets a syntax error if it
    		// lacks either parenthesis, has an argument that cannot be parsed, or uses an unknown
    		// name.
    		if(event.getMessage().startsWith(PREFIX)) {
    			
    			if(event.getMessage().contains("(")  && event.getMessage().contains(")")) {
    				
    				// --- Check if the argument is enclosed with quotation marks ---
    				String[] command;
    				if(event.getMessage().contains("\"")) {
    					command = getCommandByChatMsg(event.getMessage(), true);
    				} else {
    					command = getCommandByChatMsg(event.getMessage(), false);
    				}
    				
    				if(command != null) {
    					// -- Standard Commands --
    					if((PREFIX + "sendMsg();").equals(command[0])) {
    						drGadget.sendMsg(command[1], 20);
    					}
    					
    					// -- Game Specific Commands --
    					
    					// Player Commands
    					else if((PREFIX + "follow();").equals(command[0])) {
    						drGadget.followEntity(command[1]);
    					}
    					
    					// Mob Commands
    					else if((PREFIX + "kill();").equals(command[0])) {
    						drGadget.killEntity(command[1]);
    					}
    					else if((PREFIX + "locate();").equals(command[0])) {
    						drGadget.locateEntity(command[1]);
    					}
    					
    					else {
    						drGadget.throwSyntaxException();
    					}
    				}
    				else {
						drGadget.throwSyntaxException();
					}
    			}
    			else {
    				drGadget.throwSyntaxException();
    			}
    		}
    		
    		if(event.getMessage().equalsIgnoreCase("Abort")) {
    			drGadget.followType = 0;
    			drGadget.target = null;
    			drGadget.sendMsg("Aborted.", 20);
    		}
    	}
    }
    
    public static DrGadgetEntity getNearbyDrGadget(PlayerEntity player, int scanRadius) {
    	
    	DrGadgetEntity drGadget = null;
    	
    	List<Entity> lst = player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_186662_g(scanRadius));
    	
		// The last matching entity in list order wins, so with several Dr Gadgets in range, which
		// one answers depends on that order. The result is null when none is found.
		for(int i = 0; i < lst.size(); i++) {
			Entity ent = lst.get(i);

			if(ent instanceof DrGadgetEntity && ent != null && ent.func_174813_aQ() != null) {
				drGadget = (DrGadgetEntity) ent;
			}
		}
      
      return drGadget;
    }
    
    /**
     * Returns {name with the argument removed, argument}, or null when quoted parsing fails or
     * the first ")" comes before the first "(".
     */
    public static String[] getCommandByChatMsg(String rawChatMsg, boolean hasArgumentQuotationMarks) {
    	
    	String[] command = new String[2];
    	
		if(hasArgumentQuotationMarks) {
			if(rawChatMsg.contains("\"")) {
				// The split on quotes must give exactly three parts. DrGadget.sendMsg("hi there");
				// gives the name "DrGadget.sendMsg();" and the argument "hi there". An extra quote
				// in the argument, or a message ending in a quote, gives another count and returns
				// null.
				String[] splittedMsg = rawChatMsg.split("\"");
				if(splittedMsg.length == 3) {
					command[0] = splittedMsg[0].concat(splittedMsg[2]);
					command[1] = splittedMsg[1];
					return command;
				}
			}
		}
		else if(rawChatMsg.indexOf("(") < rawChatMsg.indexOf(")")) {
			// The name keeps both parentheses: DrGadget.kill(Zombie); gives the name
			// "DrGadget.kill();" and the argument "Zombie".
			String argument = rawChatMsg.substring(rawChatMsg.indexOf("(") + 1, rawChatMsg.indexOf(")"));
			String[] splittedMsg = { rawChatMsg.substring(0, rawChatMsg.indexOf("(") + 1), rawChatMsg.substring(rawChatMsg.indexOf(")")) };
			if(splittedMsg.length == 2) {
				command[0] = splittedMsg[0].concat(splittedMsg[1]);
				command[1] = argument;
				System.out.println(command[0] + " " + command[1]);
				return command;
			}
		}
		
		return null;
    }
    
}
