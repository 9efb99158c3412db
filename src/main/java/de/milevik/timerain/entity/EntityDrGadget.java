/*
 * A mob that sends chat lines to every player on the server and can chase or attack an entity
 * found by name. The per-update method runs three pieces of shared state in a fixed order. First
 * comes a one-slot delayed message held in msg, tickDelay, tickCounter and isExecuting. Then comes
 * a repeating ten-line loop while bootPhase is 2, and last a reboot script while bootPhase is 1
 * and then 0; the loop and the script share the time counter. followEntity and killEntity pick a
 * target through findEntity and set followType, and the update method acts on that each update.
 * Only bootPhase is written to and read back from saved data.
 */
package de.milevik.timerain.entity;

import de.milevik.timerain.TimerainItems;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class EntityDrGadget extends EntityLiving
{
	/**
	 * Set only by followEntity and killEntity, and read each update while followType is 1 or 2.
	 */
	public Entity target = null;
	/**
	 * Number of updates a queued message waits. tickCounter is reset only when a message is
	 * delivered, not when a new one is queued, so a replacement message can go out sooner than its
	 * own delay.
	 */
	private int tickDelay = 20;
	private int tickCounter = 0;
	
	/**
	 * One-slot queue: a delayed sendMsg overwrites any text that has not yet been delivered.
	 */
	private String msg = "";
	private boolean isExecuting = false;
	public int executionType = 0; //1 == single message, 2 == multi-stage message
	/**
	 * 0 does nothing, 1 only follows, and 2 follows and attacks once within distance 1. Only a
	 * successful kill sets it back to 0 here.
	 */
	public int followType;
	
	/**
	 * codeLine indexes the ten-line loop (0 to 9). time counts updates since the last stage of
	 * either the loop or the reboot script. bootStep is the reboot stage (0 to 3). bootPhase is 2
	 * for the loop, 1 for the reboot script and 0 for its final warning.
	 */
	private int codeLine = 0;
	private int time = 0;
	private int bootStep = 0;
	public int bootPhase = 2;
	private int stageCounter = 0;
	
	/**
	 * Both task lists are emptied before swimming is added at priority 0, so it is the only AI
	 * task this constructor registers.
	 */
	public EntityDrGadget(World worldIn) {
		super(worldIn);
		this.field_70714_bg.field_75782_a.clear();
		this.field_70715_bh.field_75782_a.clear();
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.func_70105_a(0.6F, 1.8F);
		this.func_110163_bv();
	}
	
	@Override
	protected void func_110147_ax()
    {
        // super runs first so the base attribute set is in place before three of its values are
        // overridden.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(120.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
    }
	
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        // Fills the chest, legs and feet slots from TimerainItems and leaves the head and hands
        // empty. It returns livingdata unchanged and does not call super.
        this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(TimerainItems.mortum_chestplate));
        this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(TimerainItems.mortum_leggings));
        this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(TimerainItems.mortum_boots));
        return livingdata;
    }
    
	/**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
	@Override
    public void func_70636_d()
    {
        super.func_70636_d();

        // After this early return, every later check of the same flag in this method passes.
        if (this.field_70170_p.field_72995_K)
        {
            return;
        }
        if(this.followType == 1 && target != null) 
        {
        	this.func_70661_as().func_75497_a(target, 1);
        }
        if(this.followType == 2 && target != null)
        {
        	this.func_70661_as().func_75497_a(target, 1);
        	// The attack is repeated each update while within distance 1, until the target's
        	// field_70128_L is set.
        	if(this.func_70032_d(target) < 1)
        	{
        		target.func_70097_a(DamageSource.field_76376_m, 444);
        		if(target.field_70128_L)
        		{
        			// Queued with a delay of 20, so "Success." arrives on the 21st update after
        			// the kill.
        			this.sendMsg("Success.", 20);
        			target = null;
        			this.followType = 0;
        		}
        	}
        }
        if(this.isExecuting && (this.executionType == 1 || this.executionType == 2))
	{
	    	// The counter is compared before it is increased further down. For a delay of 20, the
	    	// message is sent on the 21st update after sendMsg.
	    	if(this.tickCounter >= this.tickDelay)
	    	{
	    		@SuppressWarnings("unchecked")
				ArrayList<EntityPlayerMP> temp = (ArrayList<EntityPlayerMP>) FMLCommonHandler.instance().getSidedDelegate().getServer().func_184103_al().func_181057_v();
	    		for(EntityPlayerMP player : temp)
	        	{
	        		ITextComponent cmp = new TextComponentString("<" + this.func_145748_c_().func_150254_d() + "> " + msg); 
	        		player.func_145747_a(cmp);
	        	}
	    		this.tickCounter = 0;
	    		this.msg = "";
	    		// stageCounter grows by one for each multi-stage message delivered.
	    		if(this.executionType == 2) this.stageCounter++;
	    		this.isExecuting = false;
	    	}
	    }
    	// This runs after the delivery check in the same update. A message queued later in this
    	// update is therefore first counted on the next one.
    	if(this.isExecuting)
    	{
    		this.tickCounter++;
    	}
    	
    	// Loops through ten lines, each gated on time since the previous one. Time advances after
    	// the checks and is reset at each line, so a gap is one update more than its threshold,
    	// for example 101 for a threshold of 100. One full loop takes 2830 updates, after which
    	// codeLine returns to 0.
    	if(this.bootPhase == 2)
    	{
	        if(!this.field_70170_p.field_72995_K && this.time > 100 && this.codeLine == 0)
	        {
	        	this.sendMsg("Error.exe has occured WINAPI (arazhul.LPSTR);");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	    
	        if(!this.field_70170_p.field_72995_K && this.time > 140 && this.codeLine == 1)
	        {
	        	this.sendMsg("mysql_connect($dbhost,$dbuser,$dbpass);");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 40 && this.codeLine == 2)
	        {
	        	this.sendMsg("echo 'Database connection established!';");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 540 && this.codeLine == 3)
	        {
	        	this.sendMsg("TCHAR szClassName[ ] = _T( VelmoraBlocksWindowsApp);");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 80 && this.codeLine == 4)
	        {
	        	this.sendMsg("if($data['uBy'] == $_POST['from']) { echo 'V3lm0r477'; }");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 280 && this.codeLine == 5)
	        {
	        	this.sendMsg("uBy = ''.mysql_real_escape_string(§_POST['from']).'',");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 500 && this.codeLine == 6)
	        {
	        	this.sendMsg("while (GetMessage (&messages, NULL, Arazuhul, xyzData))");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 340 && this.codeLine == 7)
	        {
	        	this.sendMsg("echo '&lt;', $userData['AwzhlHD'], '&gt; ';");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 660 && this.codeLine == 8)
	        {
	        	this.sendMsg("Sensor.exe.readout (coord (xyz);) { move ();");
	        	this.codeLine++;
	        	this.time = 0;
	        }
	        if(!this.field_70170_p.field_72995_K && this.time > 140 && this.codeLine == 9)
	        {
	        	this.sendMsg("$description = $data['destroy'];");
	        	this.codeLine = 0;
	        	this.time = 0;
	        }
    	}
        
        // Stage 0 queues its line with a delay of 40, so it arrives on the 41st update. The next
        // stages broadcast at once: time is 1 after this update, so "..." fires 201 updates after
        // stage 0.
        if(!this.field_70170_p.field_72995_K && this.bootStep == 0 && this.bootPhase == 1)
        {
        	this.sendMsg("REBOOTING NOW", 40);
        	this.bootStep++;
        	this.time = 0;
        }
        
        if(!this.field_70170_p.field_72995_K && this.time > 200 && this.bootStep == 1 && this.bootPhase == 1)
        {
        	this.sendMsg("...");
        	this.bootStep++;
        	this.time = 0;
        }
        
        if(!this.field_70170_p.field_72995_K && this.time > 200 && this.bootStep == 2 && this.bootPhase == 1)
        {
        	// Leaves the reboot script at bootStep 3 in phase 0. There, only the warning stage
        	// below can match.
        	this.sendMsg("Booted up. Hello World!");
        	this.bootPhase = 0;
        	this.bootStep++;
        	this.time = 0;
        }
        
        // The else below belongs to this if alone, so time advances on every update except the one
        // where this warning fires. bootStep returns to 0, and with bootPhase at 0 no stage matches
        // again until reboot() sets phase 1.
        if(!this.field_70170_p.field_72995_K && this.time > 200 && this.bootStep == 3 && this.bootPhase == 0)
        {
        	this.sendMsg("Warning: item.PortalGun.name not found. Portal-functionalities may be restricted.");
        	this.bootStep = 0;
        	this.time = 0;
        }
    
        else this.time++;
        
        
    }
    
    /**
     * Returns false for every player.
     */
    public boolean func_184652_a(EntityPlayer player) {
		return false;
    }
    
    /**
     * From phase 2 or 1, bootStep is kept. On the first reboot from the initial phase 2 it is
     * still 0, so the script starts at its first stage and the ten-line loop stops.
     */
    public void reboot()
    {
    	// From phase 0 the script starts again, even while its final warning is pending.
    	if(this.bootPhase == 0) this.bootStep = 0;
    	this.bootPhase = 1;
    }
    
    /**
     * Goes through the delayed one-slot queue, so it replaces any pending message.
     */
    public void throwSyntaxException()
    {
    	this.sendMsg("Syntax Error.", 20);
    }
    
    /**
     * Queues a single-stage message that the update method delivers later. The one-argument
     * overload broadcasts immediately instead.
     */
    public void sendMsg(String message, int delay)
    {
    	this.sendMsg(message, delay, false);
    }
    
    /**
     * multiStages only selects executionType 2, whose delivery also increments stageCounter.
     */
    public void sendMsg(String message, int delay, boolean multiStages)
    {
    	this.msg = message;
    	this.tickDelay = delay;
    	if(multiStages)
    	{
    		executionType = 2;
    	}
    	else executionType = 1;
    	this.isExecuting = true;
    }
    
    /**
     * Only sets the target and mode. The update method does the following, and it reports the
     * result through the delayed queue.
     */
    public void followEntity(String entityName)
    {
    	Entity entity = this.findEntity(entityName, 30);
    	if(entity != null)
    	{
    		this.target = entity;
    		this.followType = 1;
    		this.sendMsg("Following.", 20);
    	}
    	else this.sendMsg("Can't find Entity \"" + entityName + "\".", 20);
    }
    
    /**
     * The attack itself happens in the update method once this entity is within distance 1 of the
     * target.
     */
    public void killEntity(String entityName)
    {
    	Entity entity = this.findEntity(entityName, 30);
    	if(entity != null)
    	{
    		this.target = entity;
    		this.followType = 2;
    		this.sendMsg("Trying to find and kill Entity \"" + entityName + "\".", 20);
    	}
    	else this.sendMsg("Can't find Entity \"" + entityName + "\".", 20);
    }
    
    /**
     * Returns the match in the box, or else the named player, or else null.
     */
    public Entity findEntity(String entityName, int scanRadius)
    {
    	Class clazz = EntityList.func_192839_a(entityName);
    	Entity foundEntity = null;
    	Entity entityNearby = null;
    	// The box is this entity's own bounds grown by scanRadius on each side. Both callers pass
    	// 30.
    	AxisAlignedBB box = this.func_174813_aQ().func_186662_g(scanRadius);
		List entities = this.field_70170_p.func_72839_b(this, box);
		for(int i = 0; i < entities.size(); i++)
		{
			entityNearby = (Entity) entities.get(i);
			// Requires the exact runtime class, so subclasses of the looked-up class do not match.
			// When there are several matches, the last one in list order wins.
			if(entityNearby.getClass() == clazz && entityNearby != null && entityNearby.func_174813_aQ() != null)
			{
				foundEntity = entityNearby;
			}
		}
		// fall back to an online player with that name in this world within 30 blocks
		if(foundEntity == null)
		{
			EntityPlayer player = (EntityPlayer)FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_152612_a(entityName);
			if(player != null && player.field_70170_p == this.field_70170_p && this.func_70011_f(player.field_70165_t, player.field_70163_u, player.field_70161_v) <= 30) foundEntity = player;
		}
		if(foundEntity != null) return foundEntity;	
    	return null;
    }
    
    /**
     * Broadcasts immediately to the players in the server's list and leaves the delayed queue
     * untouched.
     */
    public void sendMsg(String msg)
    {
    	@SuppressWarnings("unchecked")
		ArrayList<EntityPlayerMP> temp = (ArrayList<EntityPlayerMP>) FMLCommonHandler.instance().getSidedDelegate().getServer().func_184103_al().func_181057_v();
    	for(EntityPlayerMP player : temp)
    	{
    		ITextComponent cmp = new TextComponentString("<" + this.func_145748_c_().func_150254_d() + "> " + msg); 
    		player.func_145747_a(cmp);
    	}
    }
    
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Only bootPhase is saved. codeLine, bootStep, time and target start from their defaults
        // after loading.
        compound.func_74768_a("bootPhase", this.bootPhase);
    }
    
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Because bootStep reloads as 0, a saved phase 1 restarts the reboot script at its first
        // stage. A saved phase 0 stays silent until reboot() is called.
        this.bootPhase = compound.func_74762_e("bootPhase");
    }
	
}
