/*
 * A mob that speaks to every player in its world through one queued chat line. It also runs a
 * looping fake code printout and a scripted reboot, and it can follow, kill or locate entities
 * picked by name. The name commands call findEntity, set target and followType, and queue a reply
 * through sendMsg. Each pass of func_70636_d then steers toward the target, flushes the pending
 * message once its delay has passed, and advances whichever script bootPhase selects. One counter,
 * time, paces both scripts, and only bootPhase goes into saved data.
 */
package de.milevik.timerain.entity;

import de.milevik.timerain.TimerainItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class DrGadgetEntity extends MobEntity {
	
	/**
	 * Set only by followEntity and killEntity, and cleared only by a successful kill. It is not
	 * saved, so a reloaded mob starts with no target.
	 */
	public Entity target = null;
	/**
	 * Number of ticks a queued message waits before it is broadcast; func_70636_d compares it with
	 * tickCounter.
	 */
	private int tickDelay = 20;
	private int tickCounter = 0;
	/**
	 * The single pending message. Queuing again before the flush replaces this text and the delay,
	 * while tickCounter keeps its count.
	 */
	private String msg = "";
	private boolean isExecuting = false;
	/**
	 * 1 for a plain queued message, 2 when the flush should also count a stage; set by the
	 * three-argument sendMsg.
	 */
	public int executionType = 0;
	/**
	 * 0 is idle, 1 walks toward target every tick, 2 walks toward it and strikes once it is within
	 * one block.
	 */
	public int followType;
	
	/**
	 * Index from 0 to 9 into the phase-2 printout; it wraps back to 0 after the last line.
	 */
	private int codeLine = 0;
	/**
	 * Ticks since the last scripted step. The printout and the boot script share it, and it resets
	 * to 0 whenever a step fires.
	 */
	private int time = 0;
	/**
	 * Position from 0 to 3 in the boot script.
	 */
	private int bootStep = 0;
	/**
	 * 2 runs the printout, 1 runs the boot script and 0 waits for the final boot warning. It
	 * starts at 2 and is the only field that is saved.
	 */
	public int bootPhase = 2;
	/**
	 * Counts flushes of messages that were queued with multiStages set.
	 */
	private int stageCounter = 0;

	public DrGadgetEntity(EntityType<? extends DrGadgetEntity> type, World world) {
		super(type, world);
		func_110163_bv();
		func_174805_g(false);
	}
	
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}
	
	@Nullable
	@Override
	public ILivingEntityData func_213386_a(IWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		// Equips chest, legs and feet with the mortum set each time this spawn setup runs; the
		// head slot keeps whatever the super call gave it.
		this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(TimerainItems.mortum_chestplate));
		this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(TimerainItems.mortum_leggings));
		this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(TimerainItems.mortum_boots));
		return spawnDataIn;
	}
    
    @Override
    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }
    
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        
        // Every step below runs only when the world's field_72995_K flag is false, so the same
        // test inside later conditions always passes.
        if (this.field_70170_p.field_72995_K) return;
        
        // Follow mode reissues the path to the target on every tick and never ends on its own;
        // only another follow or kill command changes it.
        if(this.followType == 1 && this.target != null) {
    		this.func_70661_as().func_75497_a(this.target, 1.0d);
    	}
    	
    	if(this.followType == 2 && this.target != null) {
    		this.func_70661_as().func_75497_a(this.target, 1.0d);
    		// Within one block the target takes 444 damage from field_76376_m on every tick until
    		// func_70089_S reports false. The success reply is then queued and the mob goes idle.
    		if(this.func_70032_d(this.target) < 1.0F) {
    			this.target.func_70097_a(DamageSource.field_76376_m, 444.0F);
    			if(!this.target.func_70089_S()) {
    				this.sendMsg("Success." , 20);
    				this.target = null;
    				this.followType = 0;
    			}
    		}
    	}
    	
    	// Flushes the pending message once tickCounter reaches tickDelay. Because this check runs
    	// before the increment below, a message queued with delay 20 is broadcast on the 21st
    	// pass.
    	if(this.isExecuting) {
	    	if(   (this.executionType == 1 || this.executionType == 2) 
	    			&& this.tickCounter >= this.tickDelay) {
	    		this.sendMsg(this.msg);
	    		this.tickCounter = 0;
	    		this.msg = "";
	    		if(this.executionType == 2) {
	    			this.stageCounter++;
	    		}
	    		// Clearing the flag stops the counter, so the next queued message counts up from
	    		// the reset value of 0.
	    		this.isExecuting = false;
	    	}
    	}
    	
    	
    	if(this.isExecuting) {
    		this.tickCounter++;
    	}
    	
    	if(this.bootPhase == 2) {
    
        if (!this.field_70170_p.field_72995_K && this.time > 100 && this.codeLine == 0) {
        this.sendMsg("Error.exe has occured WINAPI (arazhul.LPSTR);");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 140 && this.codeLine == 1) {
        this.sendMsg("mysql_connect($dbhost,$dbuser,$dbpass);");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 40 && this.codeLine == 2) {
        this.sendMsg("echo 'Database connection established!';");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 540 && this.codeLine == 3) {
        this.sendMsg("TCHAR szClassName[ ] = _T( KristallwolfBlocksWindowsApp);");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 80 && this.codeLine == 4) {
        this.sendMsg("if($data['uBy'] == $_POST['from']) { echo 'Kr1stallw0lf7'; }");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 280 && this.codeLine == 5) {
        this.sendMsg("uBy = ''.mysql_real_escape_string(\u00a7_POST['from']).'',");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 500 && this.codeLine == 6) {
        this.sendMsg("while (GetMessage (&messages, NULL, Arazuhul, xyzData))");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 340 && this.codeLine == 7) {
        this.sendMsg("echo '&lt;', $userData['AwzhlHD'], '&gt; ';");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 660 && this.codeLine == 8) {
        this.sendMsg("Sensor.exe.readout (coord (xyz);) { move ();");
        this.codeLine++;
        this.time = 0;
        }
        if(!this.field_70170_p.field_72995_K && this.time > 140 && this.codeLine == 9) {
        this.sendMsg("$description = $data['destroy'];");
        // Wrapping to 0 repeats the printout for as long as bootPhase stays 2.
        this.codeLine = 0;
        this.time = 0;
        }
    }
    	
    //Gefakte Bootup
        
        if (!this.field_70170_p.field_72995_K && this.bootStep == 0 && this.bootPhase == 1){
        // Step 0 fires on the first tick of phase 1 without waiting on time, and its text is
        // queued with delay 40. Steps 1 and 2 use the one-argument sendMsg and broadcast at once.
        this.sendMsg("REBOOTING NOW", 40);
        this.bootStep++;
        this.time=0;
        }
        if (!this.field_70170_p.field_72995_K && this.time > 200 && this.bootStep == 1 && this.bootPhase == 1){
        this.sendMsg("...");
        this.bootStep++;
        this.time=0;
        }
        if (!this.field_70170_p.field_72995_K && this.time > 200 && this.bootStep == 2 && this.bootPhase == 1){
        this.sendMsg("Booted up. Hello World!");
        // Switching to phase 0 lets the last step match. Afterwards bootStep is 0 and bootPhase is
        // 0, so nothing more fires.
        this.bootPhase = 0;
        this.bootStep++;
        this.time=0;
        }
        // The else belongs to this test alone, so time grows on every tick where the final warning
        // does not fire. That includes every tick of phase 2 and the tick on which a boot step
        // fires, so the boot steps land about 200 ticks apart.
        if (!this.field_70170_p.field_72995_K && this.time > 200 && this.bootStep == 3 && this.bootPhase == 0){
        this.sendMsg("Warning: item.PortalGun.name not found. Portal-functionalities may be restricted.");
        this.bootStep =0;
        this.time=0;
        }else{
        	this.time++;
        }
    	
    }
    
    /**
     * Leaves time and codeLine untouched, so a later return to phase 2 resumes at the same line. In
     * phase 0 bootStep is reset, so the script starts again even while its final warning is pending.
     */
    public void reboot() {
    	if(this.bootPhase == 0) {
    		this.bootStep = 0;
    	}
    	// A call made during phase 1 keeps bootStep, so a boot that is already running continues
    	// instead of restarting.
    	this.bootPhase = 1;
    }

    public void throwSyntaxException() {
    	this.sendMsg("Syntax Error.", 20);
    }
    
    public void sendMsg(final String message, final int delay) {
    	this.sendMsg(message, delay, false);
    }
    
    public void sendMsg(final String message, final int delay, final boolean multiStages) {
    	// Overwrites the single pending slot; players see the text only when func_70636_d flushes
    	// it.
    	this.msg = message;
    	this.tickDelay = delay;

    	if(multiStages) {
    		this.executionType = 2;
    	} else {
    		this.executionType = 1;
    	}
    	
    	this.isExecuting = true;
    }
    
    /**
     * On a miss, this reply repeats the one findEntity already queued and overwrites it, so
     * players get only one copy.
     */
    public void followEntity(String entityName) {
    	Entity entity = this.findEntity(entityName, 40);
    	if(entity != null) {
    		this.target = entity;
    		this.followType = 1;
    		this.sendMsg("Following.", 20);
    	} else {
    		this.sendMsg("Can't find Entity \"" + entityName + "\".", 20);
    	}
    }
    
    /**
     * Uses the same lookup as followEntity, but followType 2 makes func_70636_d strike the target
     * once it is within one block.
     */
    public void killEntity(String entityName) {
    	Entity entity = this.findEntity(entityName, 40);
    	if(entity != null) {
    		this.target = entity;
    		this.followType = 2;
    		this.sendMsg("Trying to find and kill Entity \"" + entityName + "\".", 20);
    	} else {
    		this.sendMsg("Can't find Entity \"" + entityName + "\".", 20);
    	}
    }
    
    public void locateEntity(String entityName) {
    	Entity entity = this.findEntity(entityName, 40);
    	if(entity != null) {
    		// Reports the block position from func_180425_c and leaves target and followType
    		// unchanged.
    		this.sendMsg("Found Entity " + entityName + " at X: " + entity.func_180425_c().func_177958_n() + ", Y: " + entity.func_180425_c().func_177956_o() + ", Z: " + entity.func_180425_c().func_177952_p(), 20);
    	} else {
    		this.sendMsg("Can't find Entity \"" + entityName + "\".", 20);
    	}
    }

	public Entity findEntity(String entityName, int scanRadius) {
		Entity foundEntity = null;
        List<Entity> lst = field_70170_p.func_72839_b(this, func_174813_aQ().func_186662_g(scanRadius));
        for(int i = 0; i < lst.size(); i++){
            Entity ent = lst.get(i);
            // A plain name is compared with the id's path, and a name containing a colon with the
            // full namespaced id, both ignoring case: "zombie" and "Minecraft:Zombie" both match a
            // zombie.
            String registryName = ent.func_200600_R().getRegistryName().func_110623_a();
            if(entityName.contains(":")) {
            	registryName = ent.func_200600_R().getRegistryName().toString();
            }
            // The loop does not stop at a match, so the last matching entity in the list wins.
            if(registryName.equalsIgnoreCase(entityName) && ent != null && ent.func_174813_aQ() != null) {
            	foundEntity = ent;
            }
        }
        if(foundEntity == null) {
        	// Players are tried only when no entity matched. Their name text must match exactly,
        	// with case, and they must be at most scanRadius away by func_70032_d.
        	for(PlayerEntity player : this.field_70170_p.func_217369_A()){
                if(player.func_200200_C_().getString().contentEquals(entityName)) {
                	if(this.func_70032_d(player) <= scanRadius) {
                		foundEntity = player;
                	}
                }
            }
        }
        if(foundEntity != null) {
        	return foundEntity;
        }else {
        	// Queues the failure reply here as well; callers that queue their own copy just
        	// overwrite it.
        	this.sendMsg("Can't find Entity \"" + entityName + "\".", 20);
        	return null;
        }
	}

	/**
	 * Broadcasts at once to each player in this world, with this mob's display name in angle
	 * brackets in front. Queued messages end up here when they are flushed.
	 */
	public void sendMsg(String msg) {
		for(PlayerEntity player : this.field_70170_p.func_217369_A()){
			player.func_145747_a(new StringTextComponent("<" + this.func_145748_c_().func_150254_d() + "> " + msg));
		}
	}
    
    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
		// Only bootPhase is written, so counters, target, followType and the pending message start
		// fresh after loading.
		compound.func_74768_a("bootPhase", this.bootPhase);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
		this.bootPhase = compound.func_74762_e("bootPhase");
    }
}
