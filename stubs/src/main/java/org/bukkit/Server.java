// Stand-in for the Bukkit API. It loads the plug-in, delivers events and runs delayed tasks.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final List<Listener> ls = new ArrayList<>();
	final Map<Long, List<Runnable>> ts = new HashMap<>();
	long t;

	public void load() throws Exception {
		Properties y = new Properties();
		y.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName(y.getProperty("main")).getDeclaredConstructor().newInstance();
		p.server = this;
		p.onEnable();
	}

	public Server getPluginManager(){ return this; }
	public Server getScheduler(){ return this; }
	public void registerEvents(Listener l, JavaPlugin p){ ls.add(l); }

	/**
	 * Ignores EventHandler priority and ignoreCancelled, which Bukkit honours, and runs handlers
	 * in reflection order.
	 */
	public void callEvent(Object e) throws Exception {
		for (Listener l : ls) for (Method m : l.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
	}

	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable r, long d){
		ts.computeIfAbsent(t + d, k -> new ArrayList<>()).add(r);
	}

	public void tick(){
		List<Runnable> due = ts.remove(++t);
		if (due != null) due.forEach(Runnable::run);
	}
}
