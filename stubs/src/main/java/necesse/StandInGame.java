// Stand-in for the game itself: registers a little content, loads the mod as the game does, and
// plays a player who opens the recipe book.
package necesse;

import java.awt.Rectangle;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import necesse.engine.GlobalData;
import necesse.engine.gameLoop.tickManager.TickManager;
import necesse.engine.input.InputEvent;
import necesse.engine.journal.JournalEntry;
import necesse.engine.modLoader.LoadedMod;
import necesse.engine.modLoader.ModLoader;
import necesse.engine.modLoader.annotations.ModEntry;
import necesse.engine.modLoader.annotations.ModMethodPatch;
import necesse.engine.network.client.Client;
import necesse.engine.registries.DamageTypeRegistry;
import necesse.engine.registries.GlobalIngredientRegistry;
import necesse.engine.registries.ItemRegistry;
import necesse.engine.registries.JournalRegistry;
import necesse.engine.registries.MobRegistry;
import necesse.engine.state.MainGame;
import necesse.engine.util.LevelIdentifier;
import necesse.engine.window.GameWindow;
import necesse.engine.window.WindowManager;
import necesse.entity.mobs.Mob;
import necesse.entity.mobs.PlayerMob;
import necesse.entity.mobs.ai.behaviourTree.BehaviourTreeAI;
import necesse.entity.mobs.ai.behaviourTree.trees.CollisionPlayerChaserWandererAI;
import necesse.gfx.forms.Form;
import necesse.gfx.forms.MainGameFormManager;
import necesse.gfx.forms.components.FormComponent;
import necesse.gfx.forms.components.FormComponentList;
import necesse.gfx.forms.components.FormTextButton;
import necesse.gfx.forms.components.lists.FormGeneralGridList;
import necesse.gfx.forms.components.lists.FormIngredientRecipeList;
import necesse.inventory.item.Item;
import necesse.inventory.item.armorItem.ArmorItem;
import necesse.inventory.item.placeableItem.StonePlaceableItem;
import necesse.inventory.item.placeableItem.objectItem.ObjectItem;
import necesse.inventory.item.toolItem.ToolDamageItem;
import necesse.inventory.item.toolItem.ToolItem;
import necesse.inventory.recipe.Ingredient;
import necesse.inventory.recipe.Recipe;
import necesse.inventory.recipe.Recipes;
import necesse.inventory.recipe.Tech;
import necesse.level.maps.biomes.Biome;

import dorbenor.menu.MenuContainerForm;
import dorbenor.menu.lists.CustomFormMobList;
import dorbenor.menu.lists.FormItemList;
import dorbenor.menu.lists.FormLevelList;
import dorbenor.ui.RecipesUIManager;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.asm.Advice;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.dynamic.loading.ClassReloadingStrategy;
import net.bytebuddy.matcher.ElementMatchers;

public class StandInGame {
    private static final String MOD_ID = "dorbenor";
    private static boolean modLoaded;

    public static void main(String[] args) throws Exception {
        addSampleContent();
        Client client = start().getClient();
        Form book = RecipesUIManager.recipesUIForm;
        Form crafting = client.formManager.crafting;
        System.out.printf("Recipe book at x=%d, y=%d, %dx%d; crafting form at x=%d, y=%d, %dx%d%n",
                book.getX(), book.getY(), book.getWidth(), book.getHeight(),
                crafting.getX(), crafting.getY(), crafting.getWidth(), crafting.getHeight());
        click(client, book.getX() + book.getWidth() / 2, book.getY() + book.getHeight() / 2);
        MenuContainerForm<?> menu = MenuContainerForm.mainForm;
        System.out.println("Menu entries: " + menu.entries.getComponents().stream()
                .map(button -> ((FormTextButton) button).getDrawText()).collect(Collectors.joining(", ")));
        System.out.println(MenuContainerForm.actualEntry.getDisplayName() + ": " + String.join(", ", listedNames(menu.entryContent)));
    }

    /**
     * Loads the mod and weaves its patches the first time, then starts a client and its server
     * with a player, sets up the HUD with the inventory open and runs one frame.
     */
    public static MainGame start() throws Exception {
        if (!modLoaded) {
            loadMod();
            modLoaded = true;
        }
        Client client = new Client(new PlayerMob());
        MainGame game = new MainGame(client);
        GlobalData.setCurrentState(game);
        MainGameFormManager formManager = client.formManager;
        formManager.setup();
        formManager.inventory.setHidden(false);
        formManager.onWindowResized(WindowManager.getWindow());
        frame(client);
        return game;
    }

    /**
     * One frame: the HUD ticks, then draws, which runs the draw code of every shown component.
     */
    public static void frame(Client client) {
        client.formManager.frameTick(new TickManager());
        GameWindow window = WindowManager.getWindow();
        client.formManager.draw(new TickManager(), client.getPlayer(), new Rectangle(window.getHudWidth(), window.getHudHeight()));
    }

    /**
     * A left press at the HUD position, as a player's click, and the frame after it.
     */
    public static void click(Client client, int x, int y) {
        client.formManager.handleInputEvent(new InputEvent(InputEvent.MOUSE1, true, x, y), new TickManager(), client.getPlayer());
        frame(client);
    }

    /**
     * The names of what the grid lists under component show, in order.
     */
    public static List<String> listedNames(FormComponent component) {
        List<String> names = new ArrayList<>();
        if (component instanceof FormComponentList) {
            for (FormComponent child : ((FormComponentList) component).getComponents()) {
                names.addAll(listedNames(child));
            }
        } else if (component instanceof FormGeneralGridList) {
            for (Object element : ((FormGeneralGridList<?>) component).elements) {
                if (element instanceof FormItemList.ItemGrid) {
                    Item item = ((FormItemList.ItemGrid) element).item;
                    names.add(ItemRegistry.getDisplayName(item.getID()));
                } else if (element instanceof FormIngredientRecipeList.RecipeElement) {
                    names.add(ItemRegistry.getDisplayName(((FormIngredientRecipeList.RecipeElement) element).recipe.resultID));
                } else if (element instanceof CustomFormMobList.MobGrid) {
                    names.add(((CustomFormMobList.MobGrid) element).mob.getDisplayName());
                } else if (element instanceof FormLevelList.JournalEntryGrid) {
                    names.add(((FormLevelList.JournalEntryGrid) element).journalEntry.getLocalization().translate());
                }
            }
        }
        return names;
    }

    /**
     * Enables the mod, runs its entry's init and initResources in that order, and weaves each
     * patch class into its target; the patches of one target are woven together.
     */
    private static void loadMod() throws Exception {
        // Unlike the game, which reads mods from their jar files, the mod here is taken from its
        // package on the class path, and only init and initResources of its entry are run.
        LoadedMod mod = new LoadedMod(MOD_ID);
        ModLoader.getEnabledMods().add(mod);
        Map<Class<?>, List<Class<?>>> patches = new LinkedHashMap<>();
        Object entry = null;
        for (Class<?> modClass : modClasses()) {
            if (modClass.isAnnotationPresent(ModEntry.class)) {
                entry = modClass.getConstructor().newInstance();
            }
            ModMethodPatch patch = modClass.getAnnotation(ModMethodPatch.class);
            if (patch != null) {
                patches.computeIfAbsent(patch.target(), target -> new ArrayList<>()).add(modClass);
            }
        }
        if (entry == null) {
            throw new IllegalStateException("The mod " + MOD_ID + " has no @ModEntry class");
        }
        ModLoader.initializingMod = mod;
        try {
            entry.getClass().getMethod("init").invoke(entry);
        } finally {
            ModLoader.initializingMod = null;
        }
        entry.getClass().getMethod("initResources").invoke(entry);

        ByteBuddyAgent.install();
        for (Map.Entry<Class<?>, List<Class<?>>> target : patches.entrySet()) {
            DynamicType.Builder<?> builder = new ByteBuddy().redefine(target.getKey());
            for (Class<?> patchClass : target.getValue()) {
                ModMethodPatch patch = patchClass.getAnnotation(ModMethodPatch.class);
                builder = builder.visit(Advice.to(patchClass).on(ElementMatchers.named(patch.name()).and(ElementMatchers.takesArguments(patch.arguments()))));
            }
            builder.make().load(target.getKey().getClassLoader(), ClassReloadingStrategy.fromInstalledAgent());
        }
    }

    /**
     * Every class of the mod's package on the class path, found without initialising them.
     */
    private static List<Class<?>> modClasses() throws Exception {
        ClassLoader loader = StandInGame.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(MOD_ID))) {
            Path root = Paths.get(url.toURI()).getParent();
            try (Stream<Path> files = Files.walk(root.resolve(MOD_ID))) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> modClass = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                    if (!Modifier.isAbstract(modClass.getModifiers())) {
                        classes.add(modClass);
                    }
                }
            }
        }
        return classes;
    }

    /**
     * A few items of each kind, a recipe at a station with a global ingredient, a friendly, a
     * hostile and a boss mob, and a surface and a cave page of the journal.
     */
    public static void addSampleContent() {
        ItemRegistry.registerItem("ironbar", new Item(Item.Type.MAT), true);
        ItemRegistry.registerItem("stone", new StonePlaceableItem(), true);
        GlobalIngredientRegistry.registerGlobalIngredient("anylog").registerItemID(ItemRegistry.registerItem("oaklog", new Item(Item.Type.MAT), true));
        GlobalIngredientRegistry.registerGlobalIngredient("anylog").registerItemID(ItemRegistry.registerItem("sprucelog", new Item(Item.Type.MAT), true));
        ItemRegistry.registerItem("workstation", new ObjectItem(), true);
        ItemRegistry.registerItem("workstationduo", new ObjectItem(), false);
        ItemRegistry.registerItem("ladderdown", new ObjectItem(), true);
        ItemRegistry.registerItem("ironpickaxe", new ToolDamageItem(), true);
        ItemRegistry.registerItem("ironsword", new ToolItem(DamageTypeRegistry.MELEE), true);
        ItemRegistry.registerItem("woodbow", new ToolItem(DamageTypeRegistry.RANGED), true);
        ItemRegistry.registerItem("ironhelmet", new ArmorItem(4), true);
        ItemRegistry.registerItem("apple", new Item(Item.Type.FOOD), true);

        Tech workstation = new Tech("workstation", "workstation");
        Recipes.registerModRecipe(new Recipe("ironsword", 1, workstation, new Ingredient("ironbar", 8), new Ingredient("anylog", 2)));
        Recipes.registerModRecipe(new Recipe("ironpickaxe", 1, workstation, new Ingredient("ironbar", 10), new Ingredient("anylog", 3)));
        Recipes.registerModRecipe(new Recipe("workstation", 1, new Tech("none", null), new Ingredient("anylog", 10)));

        MobRegistry.registerMob("cow", Cow.class);
        MobRegistry.registerMob("zombie", Zombie.class);
        MobRegistry.registerMob("evilsprotector", EvilsProtector.class);

        JournalEntry surface = new JournalEntry(LevelIdentifier.SURFACE_IDENTIFIER, new Biome("forest"), null);
        surface.mobsData.add(new JournalEntry.MobJournalData(mob("cow"), new JournalEntry.ItemsData("apple")));
        surface.mobsData.add(new JournalEntry.MobJournalData(mob("zombie"), new JournalEntry.ItemsData("ironbar")));
        surface.biomeLoot = new JournalEntry.ItemsData("oaklog", "apple");
        surface.treasuresData = new JournalEntry.ItemsData("ironhelmet");
        JournalRegistry.registerJournalEntry("forestsurface", surface);
        JournalEntry cave = new JournalEntry(LevelIdentifier.CAVE_IDENTIFIER, new Biome("forest"), null);
        cave.mobsData.add(new JournalEntry.MobJournalData(mob("zombie"), new JournalEntry.ItemsData("ironbar", "stone")));
        cave.mobsData.add(new JournalEntry.MobJournalData(mob("evilsprotector"), new JournalEntry.ItemsData("woodbow")));
        cave.biomeLoot = new JournalEntry.ItemsData("stone");
        JournalRegistry.registerJournalEntry("forestcave", cave);
    }

    private static Mob mob(String stringID) {
        return MobRegistry.getMob(MobRegistry.getMobID(stringID), null);
    }

    static class Cow extends Mob {
        Cow() {
            super(50);
            setSpeed(20);
        }
    }

    static class Zombie extends Mob {
        Zombie() {
            super(80);
            isHostile = true;
            setArmor(5);
            setSpeed(30);
            ai = new BehaviourTreeAI<>(this, new CollisionPlayerChaserWandererAI<>(20, 25));
        }
    }

    static class EvilsProtector extends Mob {
        EvilsProtector() {
            super(3000);
            isHostile = true;
            setArmor(20);
            setSpeed(40);
        }

        @Override
        public boolean isBoss() {
            return true;
        }
    }
}
